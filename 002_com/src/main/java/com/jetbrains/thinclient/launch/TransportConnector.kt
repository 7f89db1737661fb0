package com.jetbrains.thinclient.launch

import com.intellij.platform.split.connection.d.d.V.x
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.Socket

/** Opens the channels to the server of a join link (through [Proxy] if one is given); they close with the lifetime. */
object TransportConnector {
  suspend fun connect(lifetime: Lifetime, info: ConnectionInfo, proxy: Proxy?): Connected = withContext(Dispatchers.IO) {
    val uri = info.uri
    require(uri.host != null && uri.port > 0) { "No host and port in $uri" }
    val socket = Socket(proxy ?: Proxy.NO_PROXY)
    lifetime.onTermination { socket.close() }
    socket.connect(InetSocketAddress(uri.host, uri.port))
    Connected(x.Channels(socket))
  }

  /** The opened channels ([d]). */
  class Connected(private val channels: x.Channels) {
    fun d(): x.Channels = channels
  }
}
