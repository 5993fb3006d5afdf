package com.googlecode.branelin.core;

import java.lang.annotation.*;

import org.aopalliance.intercept.MethodInterceptor;

/**
 * Names the interceptor that runs around each test method.
 */
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface InterceptWith {

    Class<? extends MethodInterceptor> value();
}
