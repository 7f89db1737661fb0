package com.intellij.platform.split.connection.transport.channel2.frame

import java.nio.ByteBuffer

/**
 * One unit on the wire. Its body (what [createFrameBuffer] returns) is a kind byte followed by the payload;
 * the connection puts the 4-byte big-endian body length in front of it.
 */
sealed class Frame {
  abstract fun createFrameBuffer(): ByteBuffer
}

class MessageFrame(val payload: ByteArray) : Frame() {
  override fun createFrameBuffer(): ByteBuffer =
    ByteBuffer.allocate(1 + payload.size).put(FrameDecoder.MESSAGE).put(payload).flip()

  override fun toString(): String = "MessageFrame(${payload.size} bytes)"
}

/** A frame the reader skips (keep-alive padding). */
object IgnoredFrame : Frame() {
  override fun createFrameBuffer(): ByteBuffer = ByteBuffer.allocate(1).put(FrameDecoder.IGNORED).flip()

  override fun toString(): String = "IgnoredFrame"
}

object FrameDecoder {
  const val MESSAGE: Byte = 0
  const val IGNORED: Byte = 1

  /** Decodes a frame body; the payload is copied, as the caller's buffer is reused. */
  fun decode(body: ByteBuffer): Frame {
    if (!body.hasRemaining()) throw IllegalArgumentException("Empty frame body")
    return when (val kind = body.get()) {
      MESSAGE -> MessageFrame(ByteArray(body.remaining()).also { body.get(it) })
      IGNORED -> IgnoredFrame
      else -> throw IllegalArgumentException("Unknown frame kind $kind")
    }
  }
}

class UnexpectedFrameException(expected: Class<out Frame>, actual: Frame) :
  Exception("Expected ${expected.simpleName}, got $actual")
