package com.intellij.ide.o.V;

/** The kind of a license dialog item, as reported for each item class. */
public class m {
}
