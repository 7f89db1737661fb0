package com.intellij.ide.remote2;

/**
 * The state a {@link ClientHost} reports; {@link ReflectivePluginListener} applies pending plug-in ids only
 * while the host is in the expected state, otherwise it retries.
 */
public enum HostState {
  ACTIVE
}
