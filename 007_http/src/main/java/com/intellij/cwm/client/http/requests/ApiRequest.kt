/*
 * Describes each call of the session HTTP API as an object. An executor reads its host, path,
 * method, headers, body and options to build the request. Each subclass fixes a path and encodes
 * its one parameter object with the shared JsonFormat. All of them use POST, a JSON Accept header
 * and a 30-second timeout. The Legacy requests go to root paths outside /api/session.
 */
package com.intellij.cwm.client.http.requests

import com.jetbrains.codeWithMe.model.ConnectParams
import com.jetbrains.codeWithMe.model.ConnectedEvent
import com.jetbrains.codeWithMe.model.DisconnectedEvent
import com.jetbrains.codeWithMe.model.JsonFormat
import com.jetbrains.codeWithMe.model.LegacyConnectedEvent
import com.jetbrains.codeWithMe.model.LegacyDisconnectedEvent
import com.jetbrains.codeWithMe.model.PingParams
import com.jetbrains.codeWithMe.model.SessionCredentials
import kotlinx.serialization.encodeToString
import java.net.URI
import java.time.Duration

/** The server a request goes to. */
class ApiHost(private val uri: URI) {
  fun url(): String = uri.toString()
}

/**
 * This timeout applies per request, and the executor passes it to the request builder.
 */
class RequestOptions(val timeout: Duration = Duration.ofSeconds(30))

/** One call of the session HTTP API: where, how and what it sends. */
abstract class ApiRequest(private val uri: URI, private val path: String, private val method: String = "POST") {
  /**
   * Each call wraps the same URI in a new ApiHost.
   */
  fun host(): ApiHost = ApiHost(uri)
  fun path(): String = path
  fun method(): String = method
  /**
   * A null body means the request is sent with no body.
   */
  abstract fun body(): String?
  open fun headers(): Map<String, String> = mapOf("Accept" to "application/json")
  open fun requestOptions(): RequestOptions = RequestOptions()
}

class ConnectRequest(uri: URI, private val params: ConnectParams) : ApiRequest(uri, "/api/session/connect") {
  /**
   * encodeToString uses the serializer of the property's static type, ConnectParams.
   */
  override fun body() = JsonFormat.instance().encodeToString(params)
}

class PingRequest(uri: URI, private val params: PingParams) : ApiRequest(uri, "/api/session/ping") {
  override fun body() = JsonFormat.instance().encodeToString(params)
}

class ConnectedRequest(uri: URI, private val event: ConnectedEvent) : ApiRequest(uri, "/api/session/connected") {
  override fun body() = JsonFormat.instance().encodeToString(event)
}

class DisconnectedRequest(uri: URI, private val event: DisconnectedEvent) : ApiRequest(uri, "/api/session/disconnected") {
  override fun body() = JsonFormat.instance().encodeToString(event)
}

class LegacyConnectedRequest(uri: URI, private val event: LegacyConnectedEvent) : ApiRequest(uri, "/connected") {
  override fun body() = JsonFormat.instance().encodeToString(event)
}

class LegacyDisconnectedRequest(uri: URI, private val event: LegacyDisconnectedEvent) : ApiRequest(uri, "/disconnected") {
  override fun body() = JsonFormat.instance().encodeToString(event)
}

class RefreshSessionRequest(uri: URI, private val credentials: SessionCredentials) : ApiRequest(uri, "/api/session/refresh") {
  override fun body() = JsonFormat.instance().encodeToString(credentials)
}

class OneTimeTokenRequest(uri: URI, private val oneTimeToken: String) : ApiRequest(uri, "/api/session/token") {
  /**
   * With BaseRequestExecutor, a null body is sent as noBody and no Content-Type header is added.
   */
  override fun body(): String? = null
  /**
   * Adding to the map keeps the Accept header from super and adds the bearer token; the token is
   * sent only in this header, never in the body.
   */
  override fun headers() = super.headers() + ("Authorization" to "Bearer $oneTimeToken")
}
