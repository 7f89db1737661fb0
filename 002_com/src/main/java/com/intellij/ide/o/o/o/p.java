package com.intellij.ide.o.o.o;

/** The kind of a step item's source, compared by identity. */
public class p {
}
