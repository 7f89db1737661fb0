package com.intellij.ide.o.o.o;

/** An option of a named binding. */
public interface d7 {
}
