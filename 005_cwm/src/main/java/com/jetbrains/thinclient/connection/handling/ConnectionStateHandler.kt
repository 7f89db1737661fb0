package com.jetbrains.thinclient.connection.handling

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.thinclient.connection.ConnectionCode
import kotlinx.coroutines.CoroutineScope
import kotlin.system.exitProcess

/** Reacts to the states of a client's connection, in [scope]. */
abstract class ConnectionStateHandler(protected val scope: CoroutineScope) {
  /** Names the session in log lines. */
  abstract val sessionLabel: String

  abstract suspend fun onConnectionStateChanged(connectionState: ConnectionStateKind)

  /** The session ended with [connectionCode] (and [connectionError], if any). */
  abstract suspend fun onTerminated(connectionCode: Int, connectionError: String?)

  suspend fun processConnectionState(connectionState: ConnectionStateKind) {
    LOG.info("$sessionLabel: $connectionState")
    onConnectionStateChanged(connectionState)
  }

  fun toConnectionCode(code: Int): ConnectionCode =
    ConnectionCode.entries.firstOrNull { it.code == code } ?: ConnectionCode.CWM_GENERIC_ERROR

  /** Ends the client with the session's exit code. */
  fun exitOnTermination(connectionCode: Int) {
    LOG.info("$sessionLabel: exiting with $connectionCode")
    exitProcess(connectionCode)
  }

  private companion object {
    private val LOG = Logger.getInstance(ConnectionStateHandler::class.java)
  }
}
