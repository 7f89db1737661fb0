package com.intellij.ide.remote;

/** A licence host's client context: where a session's errors are reported (see consent.ErrorReportService). */
public interface Dispatcher {
}
