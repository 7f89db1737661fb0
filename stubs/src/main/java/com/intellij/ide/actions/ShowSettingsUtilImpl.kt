// Stand-in for the host IDE's settings groups: one group of the configurables that the plug-in
// descriptor declares as application configurables (or configurable providers).
package com.intellij.ide.actions

import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.options.Configurable
import com.intellij.openapi.options.ConfigurableGroup
import com.intellij.openapi.options.ShowSettingsUtil
import com.intellij.openapi.project.Project

class ShowSettingsUtilImpl : ShowSettingsUtil() {
  companion object {
    private val APPLICATION_CONFIGURABLE = ExtensionPointName<Any>("com.intellij.applicationConfigurable")

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getConfigurableGroups(project: Project?, withIdeSettings: Boolean): Array<ConfigurableGroup> =
      arrayOf(object : ConfigurableGroup {
        override val configurables: List<Configurable> = if (!withIdeSettings) emptyList() else APPLICATION_CONFIGURABLE.extensionList.mapNotNull {
          if (it is com.intellij.openapi.options.ConfigurableProvider) it.takeIf { p -> p.canCreateConfigurable() }?.createConfigurable() else it as? Configurable
        }
      })
  }
}
