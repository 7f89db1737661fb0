package com.jetbrains.rdserver.unattendedHost.connection

import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rdserver.ports.PortNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket

/** Runs the host unattended: it opens the socket clients join through and gives its link. */
class UnattendedModeManagerImpl {
  @Volatile
  var isUnattendedMode: Boolean = false
    private set

  @Volatile
  private var serverSocket: ServerSocket? = null

  fun setUnattendedMode(value: Boolean) {
    isUnattendedMode = value
  }

  /** Listens on [port] of [host] (the loopback address when null). */
  suspend fun initUnattendedMode(host: InetAddress?, port: PortNumber) = withContext(Dispatchers.IO) {
    val address = InetSocketAddress(host ?: InetAddress.getLoopbackAddress(), port.number)
    serverSocket?.close()
    serverSocket = ServerSocket().apply { bind(address) }
    logger.info("Unattended host listens on $address")
  }

  /** The link a client joins this host with, once it listens. */
  fun remoteDevDirectLink(): String? = serverSocket?.let { "tcp://${it.inetAddress.hostAddress}:${it.localPort}" }

  companion object {
    private val logger = Logger.getInstance(UnattendedModeManagerImpl::class.java)

    /** Whether projects opened by the unattended host are trusted without asking. */
    @JvmStatic
    var shouldTrustAllProjects: Boolean = false

    @JvmStatic
    fun getInstance(): UnattendedModeManagerImpl = service()

    /** Reads "true"/"false" and "1"/"0" (any case, trimmed); anything else is null. */
    @JvmStatic
    fun toBooleanWithNumerics(value: String?): Boolean? = when (value?.trim()?.lowercase()) {
      "true", "1" -> true
      "false", "0" -> false
      else -> null
    }
  }
}
