package com.intellij.ide.remote2;

/**
 * What JsonStreamReader feeds while it walks a JSON document (its steps reach the sink by
 * reflection).
 */
interface JsonSink {
}
