package com.intellij.d.d;

/** The logger factory Log.FACTORY holds. */
public interface d {
}
