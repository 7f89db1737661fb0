/*
 * Defines the JSON bodies and results of the session HTTP API, and the single Json instance used
 * to encode and decode them.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The JSON format of the session HTTP API: unknown fields of newer servers are skipped. */
object JsonFormat {
  /**
   * With explicitNulls set to false, null properties such as clientMoniker are left out when
   * encoding, and missing nullable fields decode as null.
   */
  private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

  @JvmStatic
  fun instance(): Json = json
}

/**
 * Wrapping the string makes it encode as an object with a value field, not as a bare string.
 */
@Serializable
data class Identifier(val value: String)

/** How a guest reached the host (direct, relay, ...). */
@Serializable
data class Transport(val name: String)

@Serializable
data class SessionCredentials(val sessionId: String, val sessionToken: String)

@Serializable
data class ConnectParams(val sessionId: String, val clientId: String)

@Serializable
data class ConnectResult(val sessionId: String, val sessionToken: String)

@Serializable
data class PingParams(val sessionId: String, val sessionToken: String)

@Serializable
data class PingResult(val alive: Boolean)

@Serializable
data class OneTimeTokenResult(val token: String)

/**
 * The event carries the session id and token along with the connection data.
 */
@Serializable
data class ConnectedEvent(
  val sessionId: String,
  val sessionToken: String,
  val transport: Transport,
  val connectionClientId: String,
  val clientMoniker: Identifier?,
  val userId: Identifier?
)

@Serializable
data class DisconnectedEvent(
  val sessionId: String,
  val sessionToken: String,
  val transport: Transport,
  val connectionTimeMs: Long,
  val disconnectReason: String,
  val connectionClientId: String,
  val clientMoniker: Identifier?,
  val userId: Identifier?
)

/**
 * Legacy events carry neither session credentials nor client or user identifiers.
 */
@Serializable
data class LegacyConnectedEvent(val transport: Transport, val connectionClientId: String)

@Serializable
data class LegacyDisconnectedEvent(
  val transport: Transport,
  val connectionTimeMs: Long,
  val disconnectReason: String,
  val connectionClientId: String
)
