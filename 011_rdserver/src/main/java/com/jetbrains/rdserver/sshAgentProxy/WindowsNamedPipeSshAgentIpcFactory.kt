package com.jetbrains.rdserver.sshAgentProxy

import com.jetbrains.codeWithMe.model.SshRequesterProcessInfo
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.util.UUID

/**
 * Agent endpoints as Windows named pipes; the key is the pipe's name.
 * The JDK has no server side for named pipes, so [SshAgentIpc.open] fails with an IOException.
 */
class WindowsNamedPipeSshAgentIpcFactory : SshAgentIpcFactory {
  override fun exists(key: String): Boolean = Files.exists(Path.of(key))

  override fun generateKey(): String = "\\\\.\\pipe\\ssh-agent-" + UUID.randomUUID().toString().take(8)

  override fun create(key: String): SshAgentIpc = object : SshAgentIpc {
    override val key: String = key
    override val isOpen: Boolean = false
    override val requesterProcessInfo: SshRequesterProcessInfo = SshRequesterProcessInfo(null, null, null, null)
    override fun open(): Unit = throw IOException("No named pipe server for $key on this JVM")
    override fun accept(): SshAgentIpc.Streams = throw IOException("Named pipe $key is not open")
    override fun close() {}
    override fun cleanup() {}
  }
}
