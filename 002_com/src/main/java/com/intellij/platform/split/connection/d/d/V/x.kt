package com.intellij.platform.split.connection.d.d.V

import com.intellij.platform.split.connection.channel2.FrameConnection
import com.intellij.platform.split.connection.socket.SocketChannelConnection
import com.jetbrains.rd.util.lifetime.Lifetime

/** The client's transport: takes the channels a connector opened ([d]) and makes a wire connection over them for a lifetime. */
class x(private val lifetime: Lifetime) {
  private var channels: Channels? = null

  fun d(channels: Channels) {
    this.channels = channels
    lifetime.onTermination { channels.Q() }
  }

  fun d(lifetime: Lifetime): Connection {
    val channels = channels ?: throw IllegalStateException("No channels to connect over")
    lifetime.onTermination { channels.Q() }
    return Connection(channels)
  }

  /** An established [connection] and the frames' [wire] over it; [Q] closes it. */
  class Channels(val connection: SocketChannelConnection, val wire: FrameConnection) {
    fun Q() = connection.getByteChannel().close()
  }

  /** A wire connection over [d]; [name] is its peer. */
  class Connection(private val channels: Channels) {
    val name: String = channels.wire.name

    fun d(): Channels = channels
  }
}
