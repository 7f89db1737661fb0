package com.jetbrains.thinclient.options

import com.intellij.openapi.options.Configurable
import com.intellij.openapi.options.ConfigurableProvider
import com.intellij.platform.split.connection.impl.ConnectionRegistry

/** Offers the backend's settings pages of the current connection in the settings dialog. */
internal class ThinClientRemoteConfigurableProvider : ConfigurableProvider() {
  override fun canCreateConfigurable(): Boolean = ConnectionRegistry.instance.getCurrentConnection().getSession() != null

  override fun createConfigurable(): Configurable? {
    val session = ConnectionRegistry.instance.getCurrentConnection().getSession() ?: return null
    return ThinClientRemoteSettingsConfigurationGroupsHelper.getInstance(session).createConfigurables().firstOrNull()
  }
}
