package com.intellij.ide.remote2;

import com.intellij.ide.client.session.ClientSession;
import com.intellij.ide.client.session.PluginDescriptorRaw;

/** One backend plug-in registered with a {@link RemoteProjectSession}, with its part of the session. */
public class Node2 {
  private final RemoteProjectSession owner;
  private final PluginDescriptorRaw plugin;
  private final ClientSession session;

  public Node2(RemoteProjectSession owner, char keyHigh, PluginDescriptorRaw plugin, ClientSession session, long keyLow) {
    this.owner = owner;
    this.plugin = plugin;
    this.session = session;
  }
}
