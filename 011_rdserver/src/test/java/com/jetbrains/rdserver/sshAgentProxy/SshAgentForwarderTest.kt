/*
 * Runs SshAgentForwarder on a Unix domain socket against a fake agent connection and talks to it
 * in length-prefixed messages. It sends an identities request, a sign request the agent accepts,
 * one it refuses, and an unknown type. A second test checks that start fails with IOException when
 * the given endpoint cannot be opened.
 */
package com.jetbrains.rdserver.sshAgentProxy

import com.jetbrains.codeWithMe.model.FailureSignRequestResult
import com.jetbrains.codeWithMe.model.RequestIdentitiesArg
import com.jetbrains.codeWithMe.model.SignRequestArg
import com.jetbrains.codeWithMe.model.SignRequestResult
import com.jetbrains.codeWithMe.model.SshIdentity
import com.jetbrains.codeWithMe.model.SuccessSignRequestResult
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentConnection
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assumptions.assumeTrue
import org.junit.jupiter.api.Test
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.StandardProtocolFamily
import java.net.UnixDomainSocketAddress
import java.nio.channels.Channels
import java.nio.channels.SocketChannel

class SshAgentForwarderTest {
  /**
   * Has one identity, with key blob 1, 2, 3 and comment "me". It signs only that key with flags 4,
   * returning the data reversed, and fails for anything else.
   */
  private val agent = object : SshAgentConnection {
    override fun requestIdentities(arg: RequestIdentitiesArg) = listOf(SshIdentity(byteArrayOf(1, 2, 3), "me".toByteArray()))
    override fun sign(arg: SignRequestArg): SignRequestResult =
      if (arg.keyBlob.contentEquals(byteArrayOf(1, 2, 3)) && arg.flags == 4u) SuccessSignRequestResult(arg.data.reversedArray())
      else FailureSignRequestResult()
  }

  /**
   * Frames a body as a 4-byte big-endian length followed by the body bytes.
   */
  private fun message(build: DataOutputStream.() -> Unit): ByteArray {
    val body = ByteArrayOutputStream().also { DataOutputStream(it).build() }.toByteArray()
    return ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(body.size); write(body) } }.toByteArray()
  }

  @Test
  fun forwardsIdentityAndSignRequestsToTheAgentConnection() {
    // The test uses Unix domain sockets, so it is skipped on Windows.
    assumeTrue(!System.getProperty("os.name").lowercase().startsWith("windows"))
    val lifetime = Lifetime.Eternal.createNested()
    val forwarder = SshAgentForwarder(lifetime, agent, null)
    runBlocking { forwarder.start() }
    try {
      // The client connects to the socket path the forwarder reports in ipcKey.
      SocketChannel.open(StandardProtocolFamily.UNIX).use { channel ->
        channel.connect(UnixDomainSocketAddress.of(forwarder.ipcKey))
        val out = Channels.newOutputStream(channel)
        val input = DataInputStream(Channels.newInputStream(channel))

        out.write(message { writeByte(11) })
        // The reply length is 18: type byte, identity count, key length, 3 key bytes, comment
        // length and 2 comment bytes.
        assertEquals(1 + 4 + 4 + 3 + 4 + 2, input.readInt())
        assertEquals(12, input.readByte().toInt())
        assertEquals(1, input.readInt())
        assertArrayEquals(byteArrayOf(1, 2, 3), input.readNBytes(input.readInt()))
        assertEquals("me", String(input.readNBytes(input.readInt())))

        // A sign request with key blob 1, 2, 3, data 7, 8 and flags 4, which the fake agent
        // accepts.
        out.write(message { writeByte(13); writeInt(3); write(byteArrayOf(1, 2, 3)); writeInt(2); write(byteArrayOf(7, 8)); writeInt(4) })
        // The reply length is 7: type byte, signature length and the 2 signature bytes 8, 7.
        assertEquals(1 + 4 + 2, input.readInt())
        assertEquals(14, input.readByte().toInt())
        assertArrayEquals(byteArrayOf(8, 7), input.readNBytes(input.readInt()))

        // Key blob 9 does not match, so the agent refuses. The reply is then the single type byte
        // 5.
        out.write(message { writeByte(13); writeInt(1); write(9); writeInt(0); writeInt(0) })
        assertEquals(1, input.readInt())
        assertEquals(5, input.readByte().toInt())

        // An unknown type 99 gets the same one-byte reply 5.
        out.write(message { writeByte(99) })
        assertEquals(1, input.readInt())
        assertEquals(5, input.readByte().toInt())
      }
    }
    finally {
      // Terminating the lifetime stops the forwarder. waitFor(5000) bounds the wait before isAlive
      // is checked.
      lifetime.terminate()
      forwarder.waitFor(5000)
    }
    assertEquals(false, forwarder.isAlive())
  }

  @Test
  fun startFailsWhenTheAgentEndpointCannotBeOpened() {
    assumeTrue(!System.getProperty("os.name").lowercase().startsWith("windows"))
    val lifetime = Lifetime.Eternal.createNested()
    val forwarder = SshAgentForwarder(lifetime, agent, "/nonexistent-dir/agent.sock")
    try {
      // withTimeout makes a start that hangs fail the test instead of blocking it.
      assertThrows(IOException::class.java) { runBlocking { withTimeout(5000) { forwarder.start() } } }
    }
    finally {
      lifetime.terminate()
    }
  }
}
