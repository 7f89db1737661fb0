package com.intellij.ide.consent;

/** The kind of a license dialog page (each maps to a display mode). */
public enum J {
  d, o
}
