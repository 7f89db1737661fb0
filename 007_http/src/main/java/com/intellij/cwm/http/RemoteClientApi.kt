/*
 * Declares the calls a client makes to the session HTTP API. Connect, ping and token exchange
 * return typed results, while the connected and disconnected notifications and the session refresh
 * return nothing.
 */
package com.intellij.cwm.http

import com.jetbrains.codeWithMe.model.ConnectParams
import com.jetbrains.codeWithMe.model.ConnectResult
import com.jetbrains.codeWithMe.model.OneTimeTokenResult
import com.jetbrains.codeWithMe.model.PingParams
import com.jetbrains.codeWithMe.model.PingResult
import com.jetbrains.codeWithMe.model.Transport
import java.net.URI

/** The session HTTP API. */
interface RemoteClientApi {
  fun getUri(): URI

  /**
   * The client moniker and the user subject are nullable, so a connection without them can still
   * be reported.
   */
  fun notifyConnected(transport: Transport, connectionClientId: String, connectedClientMoniker: String?, connectedUserSubject: String?)

  /**
   * connectionTimeMs is a duration in milliseconds, and disconnectReason is free text.
   */
  fun notifyDisconnected(
    transport: Transport,
    connectionTimeMs: Long,
    disconnectReason: String,
    connectionClientId: String,
    disconnectedClientMoniker: String?,
    disconnectedUserSubject: String?
  )

  fun sendConnectRequest(request: ConnectParams): ConnectResult

  fun sendPingRequest(request: PingParams): PingResult

  fun refreshSession()

  fun exchangeOneTimeToken(oneTimeToken: String): OneTimeTokenResult
}
