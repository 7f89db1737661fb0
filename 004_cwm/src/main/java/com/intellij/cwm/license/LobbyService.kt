package com.intellij.cwm.license

import com.intellij.openapi.project.Project
import java.net.InetAddress
import java.net.Socket
import java.net.URI
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionStage

/**
 * The project's link to the lobby: the control connection of the process that started the host, and the
 * join link the lobby server issues. No lobby server is reached from here, so no link is ever issued.
 */
class LobbyService {
  private val link = CompletableFuture<URI>()
  private var control: Socket? = null

  /** Opens the control connection on the local [port] and introduces this host with [token]. */
  fun connect(token: String, port: Int) {
    val socket = Socket(InetAddress.getLoopbackAddress(), port)
    socket.getOutputStream().write((token + "\n").toByteArray())
    socket.getOutputStream().flush()
    control = socket
  }

  /** The join link, once the lobby server has issued it. */
  fun lobbyUri(): CompletionStage<URI> = link

  companion object {
    @JvmStatic
    fun getInstance(project: Project): LobbyService = project.getService(LobbyService::class.java)
  }
}
