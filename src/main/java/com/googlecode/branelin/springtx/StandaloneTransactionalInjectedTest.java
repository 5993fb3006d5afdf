/*
 * Declares on itself the Guice JUnit runner, the injector provider, the interceptor and
 * @Transactional, instead of inheriting them, around a single printing test.
 */
package com.googlecode.branelin.springtx;

import com.googlecode.branelin.core.GuiceJunit4ClassRunner;
import com.googlecode.branelin.core.InjectWith;
import com.googlecode.branelin.core.InterceptWith;
import com.googlecode.branelin.springtx.inner.InjectorProviderWithTxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.transaction.annotation.Transactional;

@RunWith(GuiceJunit4ClassRunner.class)
@InjectWith(InjectorProviderWithTxManager.class)
@InterceptWith(TransactionalTestInterceptor.class)
@Transactional
public class StandaloneTransactionalInjectedTest {

    @Test
    public void transacted() {
        System.out.println("Transacted method running...");
    }

}
