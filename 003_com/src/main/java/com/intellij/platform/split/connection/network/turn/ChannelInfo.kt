package com.intellij.platform.split.connection.network.turn

import com.intellij.platform.split.connection.network.turn.data.ChannelState
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicReference

/** A channel bound to one peer. A binding lasts 10 minutes; it is renewed when less than half is left. */
class ChannelInfo(val channelNumber: Char, val peerAddress: InetSocketAddress) {
  val state: AtomicReference<ChannelState> = AtomicReference(ChannelState.PENDING)

  @Volatile
  private var expiresAtMillis = 0L

  fun updateChannelLifetimeFromNow() {
    expiresAtMillis = System.currentTimeMillis() + BINDING_LIFETIME_MILLIS
  }

  val isRefreshRequired: Boolean
    get() = expiresAtMillis - System.currentTimeMillis() < BINDING_LIFETIME_MILLIS / 2

  companion object {
    const val BINDING_LIFETIME_MILLIS = 10 * 60 * 1000L
  }
}
