package com.intellij.ide.o.o;

/** The builder of the license dialog's action panel. */
public interface B {
}
