package com.intellij.ide.remote;

/** One of a consent callback's providers for a state; it gives the state's DateOperations. */
public abstract class ConsentProvider {
}
