package com.jetbrains.thinclient.launch

import com.intellij.platform.split.connection.d.d.V.x
import com.intellij.platform.split.connection.registry.CreatorRegistry
import com.intellij.platform.split.connection.socket.SocketChannelConnection
import com.intellij.platform.split.connection.socket.SocketChannelParticipant
import com.intellij.platform.split.connection.socket.frameWire
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import java.net.InetSocketAddress
import java.net.Proxy
import java.nio.channels.SocketChannel

/** Opens the channels to the server of a join link; they close with the lifetime. A socket channel goes direct: [proxy] is not used. */
object TransportConnector {
  suspend fun connect(lifetime: Lifetime, info: ConnectionInfo, @Suppress("UNUSED_PARAMETER") proxy: Proxy?): Connected {
    val uri = info.uri
    require(uri.host != null && uri.port > 0) { "No host and port in $uri" }
    val channel = runInterruptible(Dispatchers.IO) { SocketChannel.open(InetSocketAddress(uri.host, uri.port)) }
    lifetime.onTermination { channel.close() }
    val registry = CreatorRegistry(lifetime).apply { addCreator(SocketChannelParticipant(channel)) }
    val connection = registry.runCreators(lifetime).transportData as SocketChannelConnection
    return Connected(x.Channels(connection, connection.frameWire(lifetime)))
  }

  /** The opened channels ([d]). */
  class Connected(private val channels: x.Channels) {
    fun d(): x.Channels = channels
  }
}
