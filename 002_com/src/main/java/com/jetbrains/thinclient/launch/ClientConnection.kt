package com.jetbrains.thinclient.launch

import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.d.n
import com.intellij.platform.split.connection.o.J
import com.intellij.platform.split.connection.o.K
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.flow.MutableStateFlow
import java.security.cert.X509Certificate

/** A client's connection to its backend session [sessionInfo] of product [productInfo], over [protocol], certified by [certificate]: it lives for [lifetime] over [wireConnection]. */
class ClientConnection(
  val sessionInfo: K,
  val productInfo: J,
  val protocol: IProtocol,
  val certificate: X509Certificate,
  val lifetime: Lifetime,
  val wireConnection: n,
  val connectionParameters: ConnectionParameters,
  val pingTracker: PingTracker,
)

/** How the client connects: its kind ([d]) and the transport it uses. */
class ConnectionParameters(private val clientType: String, val transportType: TransportType) {
  fun d(): String = clientType
}

/** The last round-trip times to the backend, in milliseconds: direct and through the UI thread. */
class PingTracker {
  val pingDirect = MutableStateFlow(0L)
  val pingUiThread = MutableStateFlow(0L)
}
