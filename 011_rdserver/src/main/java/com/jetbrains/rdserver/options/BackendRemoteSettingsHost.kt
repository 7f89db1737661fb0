package com.jetbrains.rdserver.options

/** The host of the Settings dialog shown to a client; its window's root pane carries the marker key. */
class BackendRemoteSettingsHost {
  companion object {
    const val SETTINGS_HOST_WINDOW_KEY = "BackendRemoteSettingsHost.settingsHostWindow"
  }
}
