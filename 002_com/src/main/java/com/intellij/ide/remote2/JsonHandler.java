package com.intellij.ide.remote2;

/**
 * A handler of one decoded JSON request, given to JsonStreamReader's decode methods.
 */
public interface JsonHandler {
}
