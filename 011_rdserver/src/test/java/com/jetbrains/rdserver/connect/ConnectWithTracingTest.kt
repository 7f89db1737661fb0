/*
 * Runs ConnectWithTracing over a real loopback TCP connection and expects it to fail while its own
 * class initialises. The ExceptionInInitializerError's cause must have a frame in
 * ConnectWithTracing's static initializer.
 */
package com.jetbrains.rdserver.connect

import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.socket.SocketChannelParticipant
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.d.D
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel

class ConnectWithTracingTest {
  @Test
  fun `an accepted client's attempt through the program's manager stops at the hidden string table`() {
    ServerSocketChannel.open().bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)).use { server ->
      SocketChannel.open(server.localAddress).use {
        val address = server.localAddress.toString()
        val participant = SocketChannelParticipant(server.accept())
        val error = assertThrows<ExceptionInInitializerError> {
          runBlocking { ConnectWithTracing(Lifetime.Eternal, TransportType.TCP, address, D(address), false, participant).run() }
        }
        // <clinit> is the JVM name of a class's static initializer.
        assertTrue(error.cause!!.stackTrace.any { it.className == ConnectWithTracing::class.java.name && it.methodName == "<clinit>" })
      }
    }
  }
}
