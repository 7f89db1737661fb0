package com.intellij.ide.remote2;

import com.intellij.codeWithMe.dates.DateOperations;

/** A licence entry that names the licence server to ask: a key file holds it as a prefixed line. */
public class RemoteCall implements DateOperations {
}
