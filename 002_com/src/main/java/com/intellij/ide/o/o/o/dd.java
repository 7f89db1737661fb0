package com.intellij.ide.o.o.o;

/** One kind of license dialog step item. */
public interface dd extends dI {
}
