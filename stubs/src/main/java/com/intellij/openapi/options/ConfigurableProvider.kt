// Stand-in for the host IDE's provider of a settings page made when the settings dialog opens.
package com.intellij.openapi.options

abstract class ConfigurableProvider {
  abstract fun createConfigurable(): Configurable?

  open fun canCreateConfigurable(): Boolean = true
}
