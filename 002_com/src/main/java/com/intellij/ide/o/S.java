package com.intellij.ide.o;

import com.intellij.ide.remote.SessionState;

/** The descriptor of the product a thin client's session runs as; the licence hosts bind the session to it. */
public interface S extends SessionState {
}
