/*
 * Builds JUnit 4 test instances through Guice. The constructor gets a parent injector from the
 * @InjectWith provider and creates a child injector that binds the test class and wraps its @Test
 * methods in the @InterceptWith interceptor. createTest asks that child injector for each
 * instance.
 */
package com.googlecode.branelin.core;

import com.google.inject.Injector;
import com.google.inject.matcher.Matchers;

import org.aopalliance.intercept.MethodInterceptor;
import org.junit.Test;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.InitializationError;

/**
 * Creates each test instance through the @InjectWith injector, with the @InterceptWith
 * interceptor around its test methods.
 */
public class GuiceJunit4ClassRunner extends BlockJUnit4ClassRunner {

    private final Injector injector;

    public GuiceJunit4ClassRunner(Class<?> type) throws Exception {
        super(type);
        InjectWith injectWith = type.getAnnotation(InjectWith.class);
        if (injectWith == null) {
            throw new InitializationError("No @InjectWith on " + type);
        }
        Injector parent = injectWith.value().getDeclaredConstructor().newInstance().get();
        MethodInterceptor interceptor =
            parent.getInstance(type.getAnnotation(InterceptWith.class).value());
        // Binding the class explicitly keeps it in the child injector, so each instance comes from
        // the child, where the interceptor binding applies.
        injector = parent.createChildInjector(binder -> {
            binder.bind(type);
            binder.bindInterceptor(Matchers.any(), Matchers.annotatedWith(Test.class), interceptor);
        });
    }

    @Override
    protected Object createTest() {
        return injector.getInstance(getTestClass().getJavaClass());
    }
}
