// Stand-in for the host IDE's PluginId: a plug-in's id (only the type is used here).
package com.intellij.openapi.extensions;

public final class PluginId {
  private PluginId() {
  }
}
