/*
 * Drives both ends of a session over one loopback socket: the client's TransportConnector and the
 * host's D. Each is expected to fail while CreatorRegistry initialises, which shows that both got
 * that far along their connection path.
 */
package com.jetbrains.rdserver.d

import com.intellij.platform.split.connection.registry.CreatorRegistry
import com.intellij.platform.split.connection.socket.SocketChannelParticipant
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.thinclient.launch.ConnectionInfo
import com.jetbrains.thinclient.launch.TransportConnector
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.nio.channels.ServerSocketChannel

class SessionPathTest {
  /** Whether [error] stopped in [stop]'s initialisation: its string table, or the class that failed to initialise. */
  private fun stoppedIn(error: Throwable, stop: Class<*>): Boolean = generateSequence(error) { it.cause }.any { e ->
    e.message.orEmpty().contains(stop.name) || e.stackTrace.any { it.className == stop.name && it.methodName == "<clinit>" }
  }

  @Test
  fun `the client's connector and the host's manager meet over a loopback socket up to the connection registry's string table`() {
    ServerSocketChannel.open().bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)).use { server ->
      val port = (server.localAddress as InetSocketAddress).port
      val link = ConnectionInfo(URI("tcp://127.0.0.1:$port"))
      // The client connects first. Its connection waits in the server's backlog, so the later
      // accept() returns it for the host side.
      val client = assertThrows<Throwable> { runBlocking { TransportConnector.connect(LifetimeDefinition(), link, null) } }
      // client.toString() is the failure message, so a mismatch shows what was thrown instead.
      assertTrue(stoppedIn(client, CreatorRegistry::class.java), client.toString())
      val host = assertThrows<Throwable> { runBlocking { D(link.uri.toString()).connect(SocketChannelParticipant(server.accept()), LifetimeDefinition()) } }
      assertTrue(stoppedIn(host, CreatorRegistry::class.java), host.toString())
    }
  }
}
