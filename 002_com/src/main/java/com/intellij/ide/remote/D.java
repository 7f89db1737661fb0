package com.intellij.ide.remote;

/** The model of the license dialog: an item whose properties hold the entries, the selection and the details. */
public interface D extends dI {
}
