package com.intellij.platform.split.connection.channel2

import com.intellij.platform.split.connection.transport.channel2.frame.Frame
import com.intellij.platform.split.connection.transport.channel2.frame.MessageFrame
import com.jetbrains.rd.util.lifetime.Lifetime

/** Sends frames and hands received ones over: through [receive] before [start], through [onFrame] after. */
interface FrameEndpoint {
  fun writeFrame(frame: Frame)
  fun onFrame(lifetime: Lifetime, filter: (Frame) -> Boolean, handler: (Frame) -> Unit)
  fun onError(lifetime: Lifetime, handler: (Throwable) -> Unit)
  fun start()
  suspend fun receive(): MessageFrame
  fun startReadLoop()
}
