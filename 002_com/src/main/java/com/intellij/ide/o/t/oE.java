package com.intellij.ide.o.t;

import com.intellij.ide.o.j;

/** A license source handler kind that the chooser compares with the previous one. */
interface oE extends j<Object> {
}
