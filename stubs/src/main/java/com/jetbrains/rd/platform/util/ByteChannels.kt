// Stand-in for the rd platform's byte-channel helpers: read/write a whole buffer, copy what remains.
package com.jetbrains.rd.platform.util

import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.nio.channels.WritableByteChannel

/** Writes until [buffer] has nothing left; false when the channel takes nothing more (closed or stalled). */
fun WritableByteChannel.writeAll(buffer: ByteBuffer): Boolean {
  while (buffer.hasRemaining()) {
    if (write(buffer) < 0) return false
  }
  return true
}

/** Reads until [buffer] is full; false when the stream ends first. */
fun ReadableByteChannel.readAll(buffer: ByteBuffer): Boolean {
  while (buffer.hasRemaining()) {
    if (read(buffer) < 0) return false
  }
  return true
}

fun ByteBuffer.copyRemaining(): ByteArray = ByteArray(remaining()).also { duplicate().get(it) }
