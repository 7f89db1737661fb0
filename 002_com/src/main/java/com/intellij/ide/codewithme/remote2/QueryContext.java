package com.intellij.ide.codewithme.remote2;

/** The context a response status is checked in. */
public final class QueryContext {
}
