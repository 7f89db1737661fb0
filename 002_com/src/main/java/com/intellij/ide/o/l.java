package com.intellij.ide.o;

/** The model of the license-source chooser: its state and the context its handlers see. */
public interface l {
}
