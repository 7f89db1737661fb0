// Stand-in for the host IDE's PluginManagerCore: this program never runs from the IDE's own sources.
package com.intellij.ide.plugins

object PluginManagerCore {
  @JvmStatic
  fun isRunningFromSources(): Boolean = false

  /** The enabled plug-ins: none are loaded besides this program. */
  fun getEnabledPluginRawList(): java.util.concurrent.CompletableFuture<List<IdeaPluginDescriptor>> =
    java.util.concurrent.CompletableFuture.completedFuture(emptyList())
}
