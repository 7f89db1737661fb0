package com.intellij.platform.split.connection.network.quic

/** A STUN or TURN server; [portNotNull] falls back to the protocol's default port 3478. */
data class StunTurnUrl(val host: String, val port: Int?, val protocol: StunTurnProtocol) {
  val portNotNull: Int get() = port ?: DEFAULT_PORT

  override fun toString(): String = "${protocol.name.lowercase()}:$host:$portNotNull"

  companion object {
    const val DEFAULT_PORT = 3478
  }
}

enum class StunTurnProtocol { STUN, TURN }
