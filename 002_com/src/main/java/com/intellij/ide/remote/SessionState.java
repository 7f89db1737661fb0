package com.intellij.ide.remote;

/** The product/session state a card is bound to; compared by equality. */
public interface SessionState extends com.intellij.ide.consent.SessionState {
}
