package com.intellij.ide.o.o;

/** The settings of the license dialog. */
public interface e {
}
