package com.intellij.platform.split.connection.wire

import com.jetbrains.rd.util.reactive.IPropertyView

/** One transport connection a client offers for a session. */
interface Wire {
  val id: String

  /** The handshake's outcome; null until the handshake is done. */
  val handshakeResult: WireHandshakeResult?
  val status: IPropertyView<WireStatus>
}

class WireHandshakeResult(val data: WireHandshakeData?)

/** What the handshake told about the wire: whether a session can run over it. */
class WireHandshakeData(val isUsable: Boolean)

sealed interface WireStatus

object WireConnecting : WireStatus

object WireConnected : WireStatus

object WireDisconnected : WireStatus

/** The host's answer to a wire offered for a session. */
enum class WireAcceptance { ACCEPTED, DECLINED, USER_DECLINED, GUEST_LIMIT_REACHED, PASSWORD_REQUIRED }
