package com.intellij.ide.client.session;

import java.io.File;

/** One backend plug-in's part of a thin-client session: the plug-in, the session key and the project path. */
public class ClientSession {
  private final PluginDescriptorRaw plugin;
  private final String sessionKey;
  private final File projectPath;

  public ClientSession(PluginDescriptorRaw plugin, long key, String sessionKey, File projectPath) {
    this.plugin = plugin;
    this.sessionKey = sessionKey;
    this.projectPath = projectPath;
  }
}
