package com.jetbrains.rdserver.sshAgentProxy

import com.jetbrains.codeWithMe.model.SshRequesterProcessInfo
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/** A local endpoint that SSH clients connect to as to an agent (a Unix socket or a named pipe named by [key]). */
interface SshAgentIpc : Closeable {
  val key: String
  val isOpen: Boolean

  /** The process at the other end of the last accepted connection, as far as it is known. */
  val requesterProcessInfo: SshRequesterProcessInfo

  @Throws(IOException::class)
  fun open()

  /** Waits for the next client; throws a ClosedChannelException once the endpoint is closed. */
  @Throws(IOException::class)
  fun accept(): Streams

  /** Removes what the endpoint left behind (the socket file). */
  fun cleanup()

  class Streams(val inputStream: InputStream, val outputStream: OutputStream, private val onClose: () -> Unit) : Closeable {
    override fun close() = onClose()
  }
}

interface SshAgentIpcFactory {
  fun exists(key: String): Boolean
  fun generateKey(): String
  fun create(key: String): SshAgentIpc
}
