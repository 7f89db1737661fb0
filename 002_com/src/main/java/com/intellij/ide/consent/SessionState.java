package com.intellij.ide.consent;

/** The state of a consent session as the {@link ConsentCallback} reports it; compared by equality. */
public interface SessionState {
}
