package com.intellij.ide.remote.client;

/** A plug-in a session reports as installed; its id is read through the reflection bridge. */
public interface PluginRecord {
}
