package com.intellij.ide.o.o.o;

/** One kind of license dialog item (a step item). */
public interface t extends com.intellij.ide.remote.dI {
}
