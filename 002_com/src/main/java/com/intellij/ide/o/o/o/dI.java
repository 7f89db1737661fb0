package com.intellij.ide.o.o.o;

/** An item of a license dialog step. */
public interface dI {
}
