package com.intellij.ide.remote2;

import com.intellij.codeWithMe.dates.DateOperations;

/** A licence entry wrapped by the registry; it tells whether it is the root's own. */
public interface WrappedEntry extends DateOperations {
}
