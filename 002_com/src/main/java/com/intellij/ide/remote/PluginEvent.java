package com.intellij.ide.remote;

/** Something that happened to a plug-in of a session, reported to its factory. */
public interface PluginEvent {
}
