/*
 * Runs a single printing test, adding InjectorProviderWithTxManager as its injector source to
 * whatever TransactionalInjectedTests provides.
 */
package com.googlecode.branelin.springtx;

import com.googlecode.branelin.core.InjectWith;
import com.googlecode.branelin.springtx.inner.InjectorProviderWithTxManager;

import org.junit.Test;

@InjectWith(InjectorProviderWithTxManager.class)
public class InheritedTransactionalInjectedTest extends TransactionalInjectedTests {

    @Test
    public void transacted() {
        System.out.println("Transacted method running...");
    }
}
