package com.intellij.ide.remote;

/** A detail attached to a logged error of the trial flow (none is attached here). */
public final class ErrorDetail {
}
