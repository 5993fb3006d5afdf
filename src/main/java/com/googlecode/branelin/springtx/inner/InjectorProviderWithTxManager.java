/*
 * Supplies a Guice injector whose only binding maps PlatformTransactionManager to a Spring manager
 * that does no real work and only logs begin, commit and rollback. Spring's
 * AbstractPlatformTransactionManager drives the transaction flow and calls the four do* hooks.
 * Each get() builds a fresh injector with a fresh manager, so no transaction state is shared
 * between calls.
 */
package com.googlecode.branelin.springtx.inner;

import com.google.inject.Binder;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.googlecode.branelin.core.InjectorProvider;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionException;
import org.springframework.transaction.support.AbstractPlatformTransactionManager;
import org.springframework.transaction.support.DefaultTransactionStatus;

public class InjectorProviderWithTxManager implements InjectorProvider {

    public Injector get() {
        return Guice.createInjector(new Module() {

            public void configure(Binder binder) {
                    // Bound with toInstance, so every injection from this injector receives the
                    // same manager object.
                    binder.bind(PlatformTransactionManager.class).toInstance(
                        txManager());
            }
        });
    }

    private PlatformTransactionManager txManager() {
        return new AbstractPlatformTransactionManager() {

            private static final long serialVersionUID = 7125401213043399214L;

            @Override
            protected void doRollback(DefaultTransactionStatus status)
                throws TransactionException {
                logger.warn("Rollback tx with status : " + status);

            }

            // A new Object per call gives each transaction its own handle, and
            // isExistingTransaction is not overridden, so the base class never finds an existing
            // transaction to join.
            @Override
            protected Object doGetTransaction() throws TransactionException {
                return new Object();
            }

            @Override
            protected void doCommit(DefaultTransactionStatus status)
                throws TransactionException {
                logger.info("Committing tx with status : " + status);
            }

            @Override
            protected void doBegin(Object transaction,
                TransactionDefinition definition) throws TransactionException {
                logger.info("Begining tx on target : " + transaction
                    + ", defination : " + definition);
            }
        };
    }
}
