package com.intellij.platform.split.connection

/** The kinds of transport a connection can run over; [stringId] names it in logs and settings. */
enum class TransportType(val stringId: String) {
  TCP("tcp"),
  QUIC("quic"),
  TURN("turn"),
}
