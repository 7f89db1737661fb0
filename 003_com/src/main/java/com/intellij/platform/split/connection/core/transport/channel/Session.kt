package com.intellij.platform.split.connection.core.transport.channel

/** A session running over one established transport. */
interface Session {
  val transport: Any
}

/** How a transport attempt ended. */
sealed interface ConnectResult

class SuccessResult(val isEstablished: Boolean) : ConnectResult {
  override fun toString(): String = "SuccessResult(established=$isEstablished)"
}

/** Makes the session for an established transport. */
object TransportFactory {
  fun create(transportData: Any): Session = object : Session {
    override val transport: Any = transportData
    override fun toString(): String = "Session($transportData)"
  }
}
