package com.intellij.platform.split.connection.socket

import com.intellij.platform.split.connection.channel.LockedProperty
import java.nio.channels.ByteChannel

/** A byte connection with its state. */
interface Connection {
  fun getName(): String
  fun getConnected(): LockedProperty
  fun getByteChannel(): ByteChannel
}
