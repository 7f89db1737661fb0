package com.intellij.ide.remote;

/** A licence host's session factory: the connection settings of one session (see remote2.PluginSettings). */
public interface ClientConnection {
}
