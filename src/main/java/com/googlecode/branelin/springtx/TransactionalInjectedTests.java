package com.googlecode.branelin.springtx;

import com.googlecode.branelin.core.GuiceJunit4ClassRunner;
import com.googlecode.branelin.core.InterceptWith;

import org.junit.runner.RunWith;
import org.springframework.transaction.annotation.Transactional;

/**
 * Base of transactional tests: a subclass declares only its @InjectWith.
 */
@RunWith(GuiceJunit4ClassRunner.class)
@InterceptWith(TransactionalTestInterceptor.class)
@Transactional
public abstract class TransactionalInjectedTests {
}
