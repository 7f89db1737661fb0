/*
 * Accepts clients in a loop for as long as the server channel stays open. Each accepted socket
 * gets its own ConnectWithTracing run in a launched coroutine, so a slow handshake does not hold
 * up the next accept.
 */
package com.jetbrains.rdserver.connect

import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.socket.SocketChannelParticipant
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import java.net.InetSocketAddress
import java.nio.channels.ServerSocketChannel

/** The backend's connection attempts: the clients that [server] accepts are connected, each under its own lifetime, and handed to [manager]. */
class ConnectionLogs(private val lifetime: Lifetime, private val server: ServerSocketChannel, private val manager: ConnectionManager) {
  suspend fun connectTo(address: InetSocketAddress) {
    logger().info("accepting clients on $address")
    while (server.isOpen) {
      // Because of runInterruptible, cancelling the coroutine interrupts the blocking accept.
      val channel = runInterruptible(Dispatchers.IO) { server.accept() }
      lifetime.coroutineScope.launch {
        // Each client gets a nested lifetime, so ending the outer lifetime ends every connection.
        // The address passed on is the listening address, not the client's.
        ConnectWithTracing(lifetime.createNested(), TransportType.TCP, address.toString(), manager, false, SocketChannelParticipant(channel)).run()
      }
    }
  }

  companion object {
    fun logger(): Logger = Logger.getInstance(ConnectionLogs::class.java)
  }
}
