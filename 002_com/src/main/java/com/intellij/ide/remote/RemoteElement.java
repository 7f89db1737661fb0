package com.intellij.ide.remote;

/** One of the children a consent callback lists for its channel: a provider or a node to connect to. */
public interface RemoteElement {
}
