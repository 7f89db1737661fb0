package com.intellij.ide.o;

/** An entry of the license dialog (a license source shown in the list). */
public class S {
}
