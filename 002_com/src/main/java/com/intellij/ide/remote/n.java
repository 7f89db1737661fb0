package com.intellij.ide.remote;

/** One kind of license dialog item. */
public interface n extends dI {
}
