package com.intellij.d.V;

/** The result a dates callback (com.intellij.codeWithMe.dates.C) is given. */
public interface C {
}
