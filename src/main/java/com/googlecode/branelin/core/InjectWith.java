package com.googlecode.branelin.core;

import java.lang.annotation.*;

/**
 * Names the provider of the injector that creates the test instances.
 */
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface InjectWith {

    Class<? extends InjectorProvider> value();
}
