// Stand-in for the host IDE's PluginManagerCore: this program never runs from the IDE's own sources.
package com.intellij.ide.plugins

object PluginManagerCore {
  @JvmStatic
  fun isRunningFromSources(): Boolean = false
}
