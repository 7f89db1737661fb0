package com.intellij.cwm.license

import com.intellij.openapi.project.Project
import java.io.EOFException
import java.net.InetAddress
import java.net.Socket
import java.net.URI
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionStage
import kotlin.concurrent.thread

/**
 * The project's link to the lobby: the control connection of the process that started the host, and the
 * join link that process answers on it, one line.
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
    thread(isDaemon = true) {
      try {
        link.complete(URI(socket.getInputStream().bufferedReader().readLine() ?: throw EOFException("The control connection ended without a link")))
      }
      catch (e: Exception) {
        link.completeExceptionally(e)
      }
    }
  }

  /** The join link, once the control connection has answered it. */
  fun lobbyUri(): CompletionStage<URI> = link

  companion object {
    @JvmStatic
    fun getInstance(project: Project): LobbyService = project.getService(LobbyService::class.java)
  }
}
