package com.intellij.ide.o.t;

/** The failure of a license source handler when it is applied. */
public class og extends Exception {
}
