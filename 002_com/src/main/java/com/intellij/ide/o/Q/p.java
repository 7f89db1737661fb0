package com.intellij.ide.o.Q;

/** The kind of a binding source, compared by identity. */
public class p {
}
