/*
 * Runs a private ssh-agent process and answers agent protocol queries by relaying them over its
 * Unix domain socket. The agent is started lazily by ensureStarted, which query, clearKeys and
 * addSshKey all reach, and it is reused while the process is alive. stop kills the process and
 * deletes its socket file and temp folder. ssh-add commands run against that socket through
 * SSH_AUTH_SOCK with the ask-pass environment added. On Windows the binaries come from the
 * supplied directory.
 */
package com.jetbrains.thinclient.sshAgentProxy

import com.intellij.openapi.util.SystemInfo
import com.jcraft.jsch.agentproxy.AgentProxyException
import com.jcraft.jsch.agentproxy.Buffer
import com.jcraft.jsch.agentproxy.Connector
import java.io.File
import java.io.IOException
import java.net.StandardProtocolFamily
import java.net.UnixDomainSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.SocketChannel
import java.nio.file.Files
import java.nio.file.Path

/**
 * An ssh-agent of its own, started on first use, that holds only the key files added to it, so that a
 * specified key is forwarded without the user's agent.
 */
class IsolatedSshAgentConnector private constructor(
  private val askPass: IdeaAskPassSupport,
  private val binariesDirectory: () -> File?,
) : Connector {
  /** The environment ssh-add gets to ask for a key's passphrase. */
  class IdeaAskPassSupport(val environment: Map<String, String>)

  private var agent: Process? = null
  private var socket: Path? = null

  override fun getName(): String = "isolated-ssh-agent"

  override fun isAvailable(): Boolean = true

  fun clearKeys() {
    run("ssh-add", "-D")
  }

  fun addSshKey(keyFile: File) {
    run("ssh-add", keyFile.path)
  }

  override fun query(buffer: Buffer) {
    try {
      SocketChannel.open(StandardProtocolFamily.UNIX).use { channel ->
        channel.connect(UnixDomainSocketAddress.of(ensureStarted()))
        channel.write(ByteBuffer.wrap(buffer.buffer, 0, buffer.length))
        val header = ByteBuffer.allocate(4)
        // Agent replies begin with a four-byte big-endian length. The reads loop because one read
        // may return fewer bytes than were asked for.
        while (header.hasRemaining()) if (channel.read(header) < 0) throw IOException("The agent closed the connection")
        val length = header.flip().int
        val body = ByteBuffer.allocate(length)
        while (body.hasRemaining()) if (channel.read(body) < 0) throw IOException("The agent closed the connection")
        // The reply body replaces the request in the same buffer, and the buffer is rewound so the
        // caller reads the reply from the start.
        buffer.reset()
        buffer.checkFreeSize(length)
        buffer.putByte(body.array(), 0, length)
        buffer.rewind()
      }
    }
    catch (e: IOException) {
      // IO failures are rethrown as AgentProxyException, the exception type the Connector
      // interface of the agent proxy library works with.
      throw AgentProxyException(e.toString())
    }
  }

  /** Stops the agent and removes its socket and the socket's folder. */
  @Synchronized
  fun stop() {
    agent?.apply { destroy(); waitFor() }
    socket?.let { Files.deleteIfExists(it); Files.deleteIfExists(it.parent) }
    agent = null
    socket = null
  }

  @Synchronized
  private fun ensureStarted(): Path {
    // The socket is reused only while the agent process is still alive; otherwise a fresh agent
    // and socket directory are made.
    socket?.takeIf { agent?.isAlive == true }?.let { return it }
    val path = Files.createTempDirectory("ssh-agent").resolve("agent.sock")
    agent = ProcessBuilder(binary("ssh-agent"), "-D", "-a", path.toString()).redirectErrorStream(true).start()
    // Waits up to 50 times 100 ms, five seconds in all, for the agent to create its socket, then
    // goes on even if it has not.
    repeat(50) { if (!Files.exists(path)) Thread.sleep(100) }
    socket = path
    return path
  }

  private fun binary(name: String): String {
    val dir = binariesDirectory()?.takeIf { SystemInfo.isWindows }
    return dir?.resolve("$name.exe")?.path ?: name
  }

  private fun run(vararg command: String) {
    val builder = ProcessBuilder(binary(command[0]), *command.drop(1).toTypedArray()).redirectErrorStream(true)
    builder.environment()["SSH_AUTH_SOCK"] = ensureStarted().toString()
    builder.environment().putAll(askPass.environment)
    val process = builder.start()
    val output = process.inputStream.bufferedReader().readText()
    if (process.waitFor() != 0) throw IOException("${command.joinToString(" ")} failed: $output")
  }

  companion object {
    @JvmStatic
    fun createIdeaAskPassSupport(): IdeaAskPassSupport = IdeaAskPassSupport(mapOf("SSH_ASKPASS_REQUIRE" to "never"))

    @JvmStatic
    fun createConnector(askPass: IdeaAskPassSupport, binariesDirectory: () -> File?): IsolatedSshAgentConnector =
      IsolatedSshAgentConnector(askPass, binariesDirectory)
  }
}
