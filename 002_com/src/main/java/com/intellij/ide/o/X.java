package com.intellij.ide.o;

/** A handler that also applies itself to the chosen license target. */
public interface X<T> extends j<T> {
}
