package com.intellij.ide.remote;

/** A subscription to a property of a license dialog item. */
public interface dr {
}
