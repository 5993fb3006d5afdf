package com.googlecode.branelin.springtx;

import com.google.inject.Inject;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.AnnotationTransactionAttributeSource;
import org.springframework.transaction.interceptor.TransactionInterceptor;

/**
 * Runs each @Transactional test method in a transaction of the injected manager.
 */
public class TransactionalTestInterceptor extends TransactionInterceptor {

    @Inject
    public TransactionalTestInterceptor(PlatformTransactionManager txManager) {
        super(txManager, new AnnotationTransactionAttributeSource());
    }
}
