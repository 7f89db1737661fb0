package com.intellij.cwm.plugin.options

import java.net.URL

/** The lobby server's URL and whether the user may change it. */
data class LobbyServerUrl(val serverURL: URL, val isEditable: Boolean)

/** Which lobby server sessions go through, as the settings say. */
sealed class LobbyServerConfiguration {
  /** The settings are not read yet. */
  object Loading : LobbyServerConfiguration()

  object Disabled : LobbyServerConfiguration()

  class Enterprise(val url: LobbyServerUrl) : LobbyServerConfiguration()

  class Public(val url: LobbyServerUrl) : LobbyServerConfiguration()
}
