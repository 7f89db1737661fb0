package com.intellij.d.C;

/** The value the owner's service looks up for the hand-off of com.intellij.d.o.d.o. */
public interface C {
}
