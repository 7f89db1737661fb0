package com.intellij.ide.remote;

/** One kind of license dialog item. */
public interface dn extends dI {
}
