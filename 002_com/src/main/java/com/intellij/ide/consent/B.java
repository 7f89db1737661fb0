package com.intellij.ide.consent;

/** A change payload forwarded to every item of a license dialog step. */
public class B {
}
