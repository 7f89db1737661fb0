/*
 * Runs a local SSH agent endpoint (Unix domain socket or Windows named pipe) and relays each
 * client's agent requests to a remote agent connection. start() launches a daemon thread that
 * opens the IPC, then accepts clients one at a time. Each client's length-prefixed requests are
 * decoded and answered from the remote connection. The agentStarted deferred lets start() suspend
 * until the IPC is open or has failed. Terminating the lifetime closes the IPC.
 */
package com.jetbrains.rdserver.sshAgentProxy

import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.diagnostic.runAndLogException
import com.intellij.openapi.util.SystemInfoRt
import com.jetbrains.codeWithMe.model.FailureSignRequestResult
import com.jetbrains.codeWithMe.model.RequestIdentitiesArg
import com.jetbrains.codeWithMe.model.SignRequestArg
import com.jetbrains.codeWithMe.model.SuccessSignRequestResult
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SSH_AGENT_COMMAND
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentConnection
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.nio.channels.ClosedChannelException
import kotlin.concurrent.thread
import kotlinx.coroutines.CompletableDeferred
import org.jetbrains.annotations.TestOnly

/**
 * This class forwards all the communication arriving at the local SSH agent IPC
 * to [sshRemoteAgentProxy], which actually performs the operations
 */
class SshAgentForwarder(
  val lifetime: Lifetime,
  private val sshRemoteAgentProxy: SshAgentConnection,
  private val ipcKeyToReuse: String?,
) {
  /**
   * Reuses ipcKeyToReuse only when the factory reports no existing IPC under that key; otherwise,
   * or when it is null, a fresh key is generated. For example, a given "k" with exists("k") false
   * yields "k".
   */
  val ipcKey: String by lazy {
    (if (ipcKeyToReuse != null) {
      val keyToUse = if (ipcFactory.exists(ipcKeyToReuse)) null else ipcKeyToReuse
      keyToUse
    }
    else null)
    ?: ipcFactory.generateKey()
  }

  /**
   * Created lazily on first use, so the key is resolved and the IPC built only when forwarding,
   * close or the test accessor first touches it.
   */
  private val agentIpc: SshAgentIpc by lazy { ipcFactory.create(ipcKey) }
  /**
   * Completed normally once open() succeeds, or exceptionally if forwarding fails first; start()
   * awaits it.
   */
  private val agentStarted = CompletableDeferred<Unit>()

  companion object {
    // Chosen once for the class by platform; on a system that is neither Unix nor Windows,
    // initializing the companion throws.
    val ipcFactory: SshAgentIpcFactory = when {
      SystemInfoRt.isUnix -> UnixDomainSocketAgentIpcFactory()
      SystemInfoRt.isWindows -> WindowsNamedPipeSshAgentIpcFactory()
      else -> error("Platform is not supported")
    }
    private val logger = logger<SshAgentForwarder>()
  }

  @get:TestOnly
  val sshAgentIpc: SshAgentIpc
    get() = agentIpc

  init {
    // Closing on lifetime termination makes the loop's isOpen check fail, so forwarding stops
    // after the current client; errors from close are only logged.
    lifetime.onTermination { logger.runAndLogException(::close) }
  }

  fun isAlive() = forwardingThread.isAlive
  /**
   * Daemon thread, so it does not keep the JVM running; it is built unstarted and only start()
   * launches it.
   */
  private val forwardingThread = thread(start = false, isDaemon = true, name = "Ssh Agent Forwarding Thread") {
    try {
      startForwarding()
    } catch (e: Throwable) {
      logger.error("Exception while forwarding ssh agent requests.", e)
    }
  }

  @Throws(IOException::class)
  fun close() {
    agentIpc.close()
  }
  fun waitFor(timeoutMs: Long) {
    // Waits up to timeoutMs for the forwarding thread and returns silently if it is still running.
    forwardingThread.join(timeoutMs)
  }

  @Suppress("HttpUrlsUsage") // link to spec
  private fun startForwarding() {
    try {
      agentIpc.open()
      agentStarted.complete(Unit)
      logger.info("Created ssh agent IPC connection.")
      // Clients are served serially: the next accept happens only after the previous client's
      // stream is exhausted or fails.
      while (lifetime.isAlive && agentIpc.isOpen) {
        try {
          agentIpc.accept().use { stream ->
            logger.info("New ssh agent client connected.")
            // A ClosedChannelException means the IPC itself is gone and ends the whole loop; any
            // other failure only drops this client and the loop keeps accepting.
            try {
              processAcceptedIPC(stream)
            }
            catch (e: ClosedChannelException) {
              // we propagate this exception further
              throw e
            }
            catch (e: Throwable) {
              logger.error("Exception while processing IPC connection. " +
                           "See http://api.nuget.org/v3-flatcontainer/securesocketfx/1.6.0/readme for documentation on protocol", e)
            }
          }
        }
        catch (e: ClosedChannelException) {
          logger.info("Ssh agent client ${agentIpc.key} disconnected, closing forwarding. Cause ${e.message}")
          break
        }
      }
    }
    catch (e: IOException) {
      logger.error("Error while forwarding ssh agent requests.", e)
      agentStarted.completeExceptionally(e)
    }
    catch (e: Throwable) {
      logger.error("Exception while forwarding ssh agent requests.", e)
      agentStarted.completeExceptionally(e)
    }
    finally {
      // Close and cleanup run on every exit path, including a failed open.
      try {
        agentIpc.close()
      }
      catch (e: IOException) {
        logger.error("Error closing ipc after server is done.", e)
      }
      logger.trace("Finished ssh agent forwarding for ${agentIpc.key}")
      // cleanup phase
      runCatching { agentIpc.cleanup() }.onFailure { error -> logger.warn("Exception while closing ipc: ${error.message}") }
    }
  }

  /**
   * Each request is framed as a 4-byte big-endian length followed by that many bytes. Handing the
   * frame to a separate stream keeps a handler from reading into the next request.
   */
  private fun processAcceptedIPC(streams: SshAgentIpc.Streams) {
    DataInputStream(streams.inputStream).use { incomingRequestStream ->
      DataOutputStream(streams.outputStream).use { dataOutputStream ->
        try {
          while (true) {
            // Reaching end of stream here is the normal way a client finishes, caught below as
            // EOFException.
            val messageLen = incomingRequestStream.readInt()
            if (logger.isTraceEnabled) {
              logger.trace("New request, incoming data length: $messageLen")
            }
            // 1-4  	length
            // 5 	request type
            // 6 	data
            val incomingMessageData = incomingRequestStream.readNBytes(messageLen)
            DataInputStream(ByteArrayInputStream(incomingMessageData)).use { incomingMessageStream ->
              processIncomingMessage(incomingMessageStream, dataOutputStream)
            }
          }
        }
        catch (e: EOFException) {
          logger.info("Connection closed.")
          return
        }
        catch (e: ClosedChannelException) {
          logger.info("Agent client disconnected")
          throw e
        }
        catch (e: Throwable) {
          // Any other error ends this client's session; the enclosing use blocks then close both
          // streams.
          logger.error("Error handling incoming request. Incoming message was malformed or protocol was violated. See http://api.nuget.org/v3-flatcontainer/securesocketfx/1.6.0/readme", e)
        }
      }
    }

  }

  /**
   * Reads the request type byte, answers through the remote proxy, and writes the reply as one
   * length-prefixed frame.
   */
  private fun processIncomingMessage(
    incomingMessageStream: DataInputStream,
    dataOutputStream: DataOutputStream
  ) {
    val request = incomingMessageStream.readByte()
    // The reply is built in memory first because its length must be written before its bytes.
    val outputStream = ByteArrayOutputStream()
    val responseStream = DataOutputStream(outputStream)

    when (request) {
      SSH_AGENT_COMMAND.SSH_AGENTC_REQUEST_IDENTITIES.value -> {
        if (logger.isTraceEnabled) {
          logger.trace("Incoming SSH_AGENTC_REQUEST_IDENTITIES request")
        }
        // If the remote lookup fails, the client gets an identities answer listing zero keys
        // rather than a failure message.
        val identities = try {
          val arg = RequestIdentitiesArg(agentIpc.requesterProcessInfo)
          sshRemoteAgentProxy.requestIdentities(arg)
        } catch (e: Throwable) {
          logger.warn("Failed to get identities from remote agent.", e)
          listOf()
        }
        if (logger.isTraceEnabled) {
          logger.trace("SSH_AGENT_REQUEST_IDENTITIES response received, sending to client")
        }
        responseStream.writeByte(SSH_AGENT_COMMAND.SSH_AGENT_IDENTITIES_ANSWER.value.toInt())

        // Layout: type byte, key count, then for each key a length-prefixed public key blob and a
        // length-prefixed comment. One 51-byte key with a 10-byte comment gives a payload of
        // 1+4+4+51+4+10 = 74 bytes.
        responseStream.writeInt(identities.size)
        for ((publicKey, comment) in identities) {
          responseStream.writeInt(publicKey.size)
          responseStream.write(publicKey)
          responseStream.writeInt(comment.size)
          responseStream.write(comment)
        }
      }
      SSH_AGENT_COMMAND.SSH_AGENTC_SIGN_REQUEST.value -> {
        if (logger.isTraceEnabled) {
          logger.trace("Incoming SSH_AGENTC_SIGN_REQUEST request")
        }
        // Key blob, data to sign and flags are read in that order, each blob preceded by its
        // 4-byte length.
        val keyBlobLength = incomingMessageStream.readInt()
        val keyBlob = incomingMessageStream.readNBytes(keyBlobLength)

        val dataLength = incomingMessageStream.readInt()
        val data = incomingMessageStream.readNBytes(dataLength)

        val flags = incomingMessageStream.readInt().toUInt()

        // An exception from the remote sign is not caught here; it propagates to
        // processAcceptedIPC and ends this client's session.
        val result = sshRemoteAgentProxy.sign(SignRequestArg(keyBlob, data, flags, agentIpc.requesterProcessInfo, null))
        if (logger.isTraceEnabled) {
          logger.trace("SSH_AGENT_SIGN_REQUEST response received, sending to client")
        }

        when (result) {
          is SuccessSignRequestResult -> {
            if (logger.isTraceEnabled) {
              logger.trace("Response is SuccessSignRequestResult")
            }
            responseStream.writeByte(SSH_AGENT_COMMAND.SSH_AGENT_SIGN_RESPONSE.value.toInt())
            responseStream.writeInt(result.signature.size)
            responseStream.write(result.signature)
          }
          is FailureSignRequestResult -> {
            if (logger.isTraceEnabled) {
              logger.trace("Response is FailureSignRequestResult")
            }
            responseStream.writeByte(SSH_AGENT_COMMAND.SSH_AGENT_FAILURE.value.toInt())
          }
        }
      }
      SSH_AGENT_COMMAND.SSH_AGENTC_EXTENSION.value -> {
        if (logger.isTraceEnabled) {
          logger.trace("Incoming SSH_AGENTC_EXTENSION")
        }
        // Extensions are never handled; the name is read only for the trace, and the answer is
        // always a failure.
        val extensionType = incomingMessageStream.readUTF()
        if (logger.isTraceEnabled) {
          logger.trace("Unhandled extension type $extensionType, unsupported by CWM, responding with SSH_AGENT_FAILURE")
        }
        responseStream.writeByte(SSH_AGENT_COMMAND.SSH_AGENT_FAILURE.value.toInt())
      }
      else -> {
        if (logger.isTraceEnabled) {
          logger.trace("Unsupported request: ${request}")
        }
        responseStream.writeByte(SSH_AGENT_COMMAND.SSH_AGENT_FAILURE.value.toInt())
      }
    }

    val responsePayload = outputStream.toByteArray()

    // DataOutputStream writes the length as a big-endian int, matching how requests are read.
    dataOutputStream.writeInt(responsePayload.size)
    dataOutputStream.write(responsePayload)
  }

  suspend fun start() {
    // Guards against starting while the thread is already running.
    require(!forwardingThread.isAlive)
    forwardingThread.start()
    // Suspends until the IPC is open; if opening failed, await rethrows that exception to the
    // caller.
    agentStarted.await()
  }
}
