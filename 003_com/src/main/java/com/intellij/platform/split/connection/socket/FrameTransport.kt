package com.intellij.platform.split.connection.socket

/** A named transport carrying frames. */
interface FrameTransport {
  val name: String
}
