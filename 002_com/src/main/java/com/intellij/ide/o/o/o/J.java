package com.intellij.ide.o.o.o;

/** A binding of a step item, forwarded to the controller and the other items. */
public interface J {
}
