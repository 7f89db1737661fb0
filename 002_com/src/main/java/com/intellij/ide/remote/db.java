package com.intellij.ide.remote;

/** One kind of license dialog item. */
public interface db extends dI {
}
