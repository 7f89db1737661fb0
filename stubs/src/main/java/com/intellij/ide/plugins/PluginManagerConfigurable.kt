// Stand-in for the host IDE's Plugins settings page: it lists nothing.
package com.intellij.ide.plugins

import com.intellij.openapi.options.Configurable

class PluginManagerConfigurable : Configurable {
  override fun getDisplayName(): String = "Plugins"
}
