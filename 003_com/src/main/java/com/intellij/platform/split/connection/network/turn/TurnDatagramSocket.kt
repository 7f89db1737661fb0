package com.intellij.platform.split.connection.network.turn

import com.intellij.platform.split.connection.network.IDatagramSocketWrapper
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

/** The UDP socket towards one TURN server and the channels bound on it. */
class TurnDatagramSocketWrapper(val delegate: IDatagramSocketWrapper, val serverAddress: InetSocketAddress) {
  val peersByChannel: ConcurrentHashMap<Char, ChannelInfo> = ConcurrentHashMap()
}
