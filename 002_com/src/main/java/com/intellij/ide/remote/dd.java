package com.intellij.ide.remote;

/** One kind of license dialog item. */
public interface dd extends dI {
}
