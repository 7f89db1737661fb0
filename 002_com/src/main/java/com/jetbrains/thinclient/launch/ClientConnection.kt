package com.jetbrains.thinclient.launch

import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.d.n
import com.intellij.platform.split.connection.o.J
import com.intellij.platform.split.connection.o.K
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.flow.MutableStateFlow
import java.security.cert.X509Certificate

/**
 * A client's connection to its backend over [protocol]: it lives for [lifetime] over [wireConnection]. The backend's
 * session ([sessionInfo]), product ([productInfo]) and certificate ([certificate]) come with the backend's answer, which
 * the handshake does not carry: reading them fails.
 */
class ClientConnection(
  val protocol: IProtocol,
  val lifetime: Lifetime,
  val wireConnection: n,
  val connectionParameters: ConnectionParameters,
  val pingTracker: PingTracker,
) {
  val sessionInfo: K get() = notSupplied("session")
  val productInfo: J get() = notSupplied("product")
  val certificate: X509Certificate get() = notSupplied("certificate")

  private fun notSupplied(what: String): Nothing = throw IllegalStateException("The backend's $what is not supplied")
}

/** How the client connects: its kind ([d]) and the transport it uses. */
class ConnectionParameters(private val clientType: String, val transportType: TransportType) {
  fun d(): String = clientType
}

/** The last round-trip times to the backend, in milliseconds: direct and through the UI thread. */
class PingTracker {
  val pingDirect = MutableStateFlow(0L)
  val pingUiThread = MutableStateFlow(0L)
}
