package com.intellij.cwm.host.session.join

import com.intellij.cwm.host.lobby.LobbyClient
import com.intellij.cwm.plugin.join.JoinLinkData

/** A join link handed out through the lobby: guests joining by it are reported to the lobby through [lobbyClient]. */
class LobbyJoinLinkData(private val lobbyClient: LobbyClient?) : JoinLinkData {
  fun getLobbyClient(): LobbyClient? = lobbyClient
}
