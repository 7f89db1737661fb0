package com.intellij.d.Q;

/** The context a dates callback (com.intellij.codeWithMe.dates.C) is given. */
public interface S {
}
