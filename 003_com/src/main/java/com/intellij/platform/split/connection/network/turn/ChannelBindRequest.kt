/*
 * Applies a channel bind response to the client's state: the channel entry for this number and
 * peer is marked active and its lifetime restarts.
 */
package com.intellij.platform.split.connection.network.turn

import com.intellij.platform.split.connection.network.turn.data.ChannelState
import java.net.InetSocketAddress
import org.ice4j.TransportAddress
import org.ice4j.message.Message

private class ChannelBindRequest(
  private val turnClient: TurnClient,
  private val channelNumber: Char,
  private val peerAddress: TransportAddress
) {
  suspend operator fun invoke(message: Message): Message {
    val channelInfo = turnClient.getOrPutChannelInfo(channelNumber, peerAddress as InetSocketAddress)
    channelInfo.state.set(ChannelState.ACTIVE)
    channelInfo.updateChannelLifetimeFromNow()
    // The response's content is never read; only the constructor's channel number and peer address
    // decide what is updated.
    return message
  }
}
