package com.intellij.ide.remote;

/** What a licence host is started with ({@code ClientHost.dispose(long, Descriptor)}). */
public interface Descriptor {
}
