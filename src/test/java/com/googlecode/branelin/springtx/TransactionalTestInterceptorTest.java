/*
 * Checks the runner and interceptor end to end by running test classes through JUnitCore and
 * asserting their failure counts. Log output captured from the root logger shows whether a
 * transaction committed or rolled back. This class runs under the same runner through its base
 * class, so its own field gets injected.
 */
package com.googlecode.branelin.springtx;

import static org.junit.Assert.*;

import com.google.inject.Inject;
import com.googlecode.branelin.core.*;
import com.googlecode.branelin.springtx.inner.InjectorProviderWithTxManager;

import java.io.ByteArrayOutputStream;
import java.util.logging.*;

import org.junit.Test;
import org.junit.runner.*;
import org.springframework.transaction.PlatformTransactionManager;

/**
 * Runs through the runner itself, so that its own manager is injected.
 */
@InjectWith(InjectorProviderWithTxManager.class)
public class TransactionalTestInterceptorTest extends TransactionalInjectedTests {

    @Inject
    PlatformTransactionManager txManager;

    @InjectWith(InjectorProviderWithTxManager.class)
    public static class Throwing extends TransactionalInjectedTests {

        @Test
        public void fails() {
            throw new IllegalStateException();
        }
    }

    @RunWith(GuiceJunit4ClassRunner.class)
    public static class NotInjected {

        @Test
        public void runs() {
        }
    }

    /**
     * Attaches the handler to the root logger only for the run and flushes it before reading, so
     * buffered records reach the stream.
     */
    private static String run(Class<?> type, int failures) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Handler handler = new StreamHandler(out, new SimpleFormatter());
        Logger.getLogger("").addHandler(handler);
        assertEquals(failures, JUnitCore.runClasses(type).getFailureCount());
        Logger.getLogger("").removeHandler(handler);
        handler.flush();
        return out.toString();
    }

    private static void assertCommitted(String log) {
        // Passes only when the commit is logged after the begin, so a log with neither message, or
        // with the commit first, fails.
        int begun = log.indexOf("Begining tx");
        assertTrue(begun >= 0 && log.indexOf("Committing tx") > begun);
    }

    @Test
    public void standaloneTestCommits() {
        assertCommitted(run(StandaloneTransactionalInjectedTest.class, 0));
    }

    @Test
    public void inheritedTestCommits() {
        assertCommitted(run(InheritedTransactionalInjectedTest.class, 0));
    }

    @Test
    public void throwingTestRollsBack() {
        String log = run(Throwing.class, 1);
        assertTrue(log.contains("Rollback tx"));
        assertFalse(log.contains("Committing tx"));
    }

    @Test
    public void injectsMembers() {
        assertNotNull(txManager);
    }

    @Test
    public void classWithoutInjectWithFails() {
        run(NotInjected.class, 1);
    }
}
