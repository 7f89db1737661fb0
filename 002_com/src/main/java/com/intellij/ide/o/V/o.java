package com.intellij.ide.o.V;

/** An option change of a license dialog item. */
public class o {
}
