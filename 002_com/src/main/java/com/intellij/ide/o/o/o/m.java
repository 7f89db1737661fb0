package com.intellij.ide.o.o.o;

/** A step item target that has a binding source. */
public interface m {
}
