package com.googlecode.branelin.core;

import com.google.inject.Injector;

/**
 * Supplies the injector that creates test instances.
 */
public interface InjectorProvider {

    Injector get();
}
