package com.intellij.ide.remote;

/** One kind of license dialog item. */
public interface dZ extends dI {
}
