package com.intellij.ide.o;

/** A license source handler of the license-source chooser; T is what it applies to. */
public interface j<T> {
}
