package com.intellij.platform.split.connection.socket

import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.channel.DisconnectedState
import com.intellij.platform.split.connection.channel.EstablishedState
import com.intellij.platform.split.connection.channel.FailedState
import com.intellij.platform.split.connection.channel2.BufferedByteChannel
import com.intellij.platform.split.connection.channel2.FrameConnection
import com.intellij.platform.split.connection.core.transport.channel.SuccessResult
import com.intellij.platform.split.connection.d.d.V.Q
import com.intellij.platform.split.connection.registry.ConnectionHandle
import com.intellij.platform.split.connection.registry.ConnectionParticipant
import com.jetbrains.rd.util.lifetime.Lifetime
import java.nio.channels.SocketChannel
import kotlin.time.Duration

/** The TCP participant: its connection runs over [channel], the one the host accepted or the one the client opened. */
class SocketChannelParticipant(private val channel: SocketChannel) : ConnectionParticipant, Q {
  override val transportType: TransportType = TransportType.TCP
  override val name: String = channel.remoteAddress.toString()

  override suspend fun createConnection(lifetime: Lifetime): ConnectionHandle {
    val connection = SocketChannelConnection(lifetime, name, channel)
    val handle = ConnectionHandle(connection.getName(), connection)
    connection.getConnected().advise(lifetime) { state ->
      when (state) {
        EstablishedState -> handle.complete(SuccessResult(true))
        DisconnectedState, is FailedState -> handle.complete(SuccessResult(false))
        else -> {}
      }
    }
    return handle
  }
}

/** The frames' wire over this connection's channel. No flush interval is given anywhere, so written data is flushed at once (zero). */
fun SocketChannelConnection.frameWire(lifetime: Lifetime): FrameConnection =
  FrameConnection(lifetime, getName(), BufferedByteChannel(lifetime, getName(), getByteChannel() as SocketChannel, Duration.ZERO))
