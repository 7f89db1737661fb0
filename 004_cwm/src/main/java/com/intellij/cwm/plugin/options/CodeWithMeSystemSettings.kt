/*
 * Builds the lobby configuration by reading the URL system property, falling back to
 * DEFAULT_LOBBY_URL, and always wraps it as an editable Public server. Setting a URL writes the
 * property and then re-reads it, so collectors of currentConfig see the new value.
 */
package com.intellij.cwm.plugin.options

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.net.URL

/** The application's lobby server settings; the URL is kept in a system property. */
class CodeWithMeSystemSettings {
  private val config = MutableStateFlow(read())

  val currentConfig: StateFlow<LobbyServerConfiguration> get() = config

  fun setLobbyUrlToPropertiesComponent(url: URL) {
    System.setProperty(LOBBY_URL_PROPERTY, url.toString())
    config.value = read()
  }

  private fun read(): LobbyServerConfiguration {
    // A property value that is not a valid URL makes the URL constructor throw
    // MalformedURLException.
    val url = System.getProperty(LOBBY_URL_PROPERTY)?.let { URL(it) } ?: DEFAULT_LOBBY_URL
    return LobbyServerConfiguration.Public(LobbyServerUrl(url, true))
  }

  companion object {
    private const val LOBBY_URL_PROPERTY = "cwm.lobby.url"

    @JvmField
    val DEFAULT_LOBBY_URL = URL("https://localhost/")
  }
}
