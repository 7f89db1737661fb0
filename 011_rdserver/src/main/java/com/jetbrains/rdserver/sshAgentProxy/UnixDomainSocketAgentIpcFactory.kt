/*
 * Creates SSH agent endpoints on Unix domain sockets whose key is a socket path in the temp
 * directory. An endpoint must be opened before accept; each accept gives streams over one client
 * channel, close stops the server channel, and cleanup deletes the socket file that binding leaves
 * on disk.
 */
package com.jetbrains.rdserver.sshAgentProxy

import com.jetbrains.codeWithMe.model.SshRequesterProcessInfo
import java.net.StandardProtocolFamily
import java.net.UnixDomainSocketAddress
import java.nio.channels.Channels
import java.nio.channels.ClosedChannelException
import java.nio.channels.ServerSocketChannel
import java.nio.file.Files
import java.nio.file.Path
import java.util.UUID

/** Agent endpoints as Unix domain sockets; the key is the socket's path. */
class UnixDomainSocketAgentIpcFactory : SshAgentIpcFactory {
  override fun exists(key: String): Boolean = Files.exists(Path.of(key))

  /**
   * Eight characters of a random UUID give a name like ssh-agent-1a2b3c4d.sock under
   * java.io.tmpdir.
   */
  override fun generateKey(): String =
    Path.of(System.getProperty("java.io.tmpdir"), "ssh-agent-" + UUID.randomUUID().toString().take(8) + ".sock").toString()

  override fun create(key: String): SshAgentIpc = UnixDomainSocketAgentIpc(key)

  private class UnixDomainSocketAgentIpc(override val key: String) : SshAgentIpc {
    @Volatile
    private var channel: ServerSocketChannel? = null

    override val isOpen: Boolean get() = channel?.isOpen == true

    override val requesterProcessInfo: SshRequesterProcessInfo = SshRequesterProcessInfo(null, null, null, null)

    override fun open() {
      channel = ServerSocketChannel.open(StandardProtocolFamily.UNIX).apply {
        try {
          bind(UnixDomainSocketAddress.of(key))
        }
        catch (e: Throwable) {
          // A failed bind closes the channel it just opened before rethrowing, so the channel
          // field is never assigned and no open server channel is left behind.
          this.close()
          throw e
        }
      }
    }

    override fun accept(): SshAgentIpc.Streams {
      val client = (channel ?: throw ClosedChannelException()).accept()
      return SshAgentIpc.Streams(Channels.newInputStream(client), Channels.newOutputStream(client)) { client.close() }
    }

    override fun close() {
      channel?.close()
    }

    override fun cleanup() {
      Files.deleteIfExists(Path.of(key))
    }
  }
}
