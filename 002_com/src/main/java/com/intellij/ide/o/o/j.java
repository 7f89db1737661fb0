package com.intellij.ide.o.o;

/** The key of a step item binding in the license dialog. */
public class j {
}
