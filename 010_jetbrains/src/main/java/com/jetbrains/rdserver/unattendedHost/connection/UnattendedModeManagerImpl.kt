package com.jetbrains.rdserver.unattendedHost.connection

import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.connect.ConnectToAddressAction
import com.jetbrains.rdserver.connect.ConnectionLogs
import com.jetbrains.rdserver.d.D
import com.jetbrains.rdserver.ports.PortNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.channels.ServerSocketChannel

/** Runs the host unattended: it opens the channel clients join through, gives its link and hands the clients to the program's connection manager. */
class UnattendedModeManagerImpl {
  @Volatile
  var isUnattendedMode: Boolean = false
    private set

  @Volatile
  private var serverChannel: ServerSocketChannel? = null

  fun setUnattendedMode(value: Boolean) {
    isUnattendedMode = value
  }

  /** Listens on [port] of [host] (the loopback address when null) and accepts the clients that join. */
  suspend fun initUnattendedMode(host: InetAddress?, port: PortNumber) {
    val address = InetSocketAddress(host ?: InetAddress.getLoopbackAddress(), port.number)
    serverChannel?.close()
    val channel = withContext(Dispatchers.IO) {
      val opened = ServerSocketChannel.open()
      try {
        opened.bind(address)
      }
      catch (e: Throwable) {
        opened.close()
        throw e
      }
    }
    serverChannel = channel
    logger.info("Unattended host listens on ${channel.localAddress}")
    val manager = D(remoteDevDirectLink()!!)
    Lifetime.Eternal.coroutineScope.launch {
      ConnectToAddressAction(ConnectionLogs(Lifetime.Eternal, channel, manager), channel.localAddress as InetSocketAddress).run()
    }
  }

  /** The link a client joins this host with, once it listens. */
  fun remoteDevDirectLink(): String? = (serverChannel?.localAddress as InetSocketAddress?)?.let { "tcp://${it.address.hostAddress}:${it.port}" }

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
