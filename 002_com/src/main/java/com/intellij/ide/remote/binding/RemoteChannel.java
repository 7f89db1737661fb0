package com.intellij.ide.remote.binding;

/** The channel a consent callback talks through; its children are the providers and nodes to connect to. */
public interface RemoteChannel {
}
