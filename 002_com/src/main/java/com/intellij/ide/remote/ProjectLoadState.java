package com.intellij.ide.remote;

/** The product state a plug-in loader binds its sessions to. */
public interface ProjectLoadState extends SessionState {
}
