package com.intellij.ide.o.o.o;

/** The source of a step item's bindings (a list of entries, possibly empty). */
public interface U {
}
