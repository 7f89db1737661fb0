package com.intellij.ide.remote.view;

/** An event of a product's view, forwarded by the selection card to its own listeners. */
public interface ViewEvent {
}
