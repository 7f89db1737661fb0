/*
 * Uses a loopback server socket as the peer of LobbyService's control connection. The service
 * sends the token as one line, and lobbyUri completes with the URI on the first line answered, or
 * fails if the stream ends first.
 */
package com.intellij.cwm.license

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.io.EOFException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URI
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

class LobbyServiceTest {
  @Test
  fun `the link is the line the control connection answers to the token`() {
    // Port 0 lets the system choose a free port, and a backlog of 1 is enough for the single
    // connection.
    ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
      val lobby = LobbyService()
      lobby.connect("token", server.localPort)
      server.accept().use { peer ->
        assertEquals("token", peer.getInputStream().bufferedReader().readLine())
        // The trailing newline ends the line, so the service can complete the URI.
        peer.getOutputStream().write("https://lobby.example/join\n".toByteArray())
        assertEquals(URI("https://lobby.example/join"), lobby.lobbyUri().toCompletableFuture()[10, TimeUnit.SECONDS])
      }
    }
  }

  @Test
  fun `the link fails when the control connection ends without one`() {
    ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
      val lobby = LobbyService()
      lobby.connect("token", server.localPort)
      // Reads the token and then closes the socket, so the service sees the stream end without a
      // line.
      server.accept().use { it.getInputStream().bufferedReader().readLine() }
      val error = assertThrows<ExecutionException> { lobby.lobbyUri().toCompletableFuture()[10, TimeUnit.SECONDS] }
      // The future's get wraps the service's EOFException in ExecutionException.
      assertInstanceOf(EOFException::class.java, error.cause)
    }
  }
}
