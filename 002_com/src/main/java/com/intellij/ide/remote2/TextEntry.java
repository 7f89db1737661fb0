package com.intellij.ide.remote2;

import com.intellij.codeWithMe.dates.DateOperations;

/** A licence entry kept as plain text: a key file holds it as a prefixed line. */
public class TextEntry implements DateOperations {
}
