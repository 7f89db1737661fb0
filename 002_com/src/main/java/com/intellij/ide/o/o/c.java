package com.intellij.ide.o.o;

/** The presenter of the license dialog: the callback its views report to. */
public interface c {
}
