package com.intellij.ide.remote2;

import com.intellij.ide.remote.client.ClientIdentity;

import java.util.List;

/** What a provider is connected with: the client's identity, the environment and the entries to bind. */
public final class ActionBinding {
  private final ClientIdentity identity;
  private final RemoteEnvironment environment;
  private final List entries;

  public ActionBinding(ClientIdentity identity, RemoteEnvironment environment, List entries, long key) {
    this.identity = identity;
    this.environment = environment;
    this.entries = entries;
  }
}
