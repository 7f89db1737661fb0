package com.intellij.ide.o.C;

/** A backend plug-in of a thin client's session, made through the reflection bridge. */
public class o {
}
