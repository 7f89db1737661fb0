package com.intellij.ide.codewithme.client;

import com.intellij.ide.remote.binding.RemoteChannel;
import com.intellij.ide.remote2.ConsentHost;
import com.intellij.ide.remote2.ConsentSource;

/** A consent prompt that asks through a remote channel (or a consent host), for a consent source. */
public final class ClientRemoteProxy implements ConsentPrompt {
  private final RemoteChannel channel;
  private final ConsentSource source;
  private final ConsentHost host;

  public ClientRemoteProxy(RemoteChannel channel, ConsentSource source) {
    this.channel = channel;
    this.source = source;
    this.host = null;
  }

  public ClientRemoteProxy(ConsentHost host, ConsentSource source) {
    this.channel = null;
    this.source = source;
    this.host = host;
  }
}
