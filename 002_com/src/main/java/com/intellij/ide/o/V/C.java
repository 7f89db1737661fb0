package com.intellij.ide.o.V;

/** The display mode of a license dialog page. */
public class C {
}
