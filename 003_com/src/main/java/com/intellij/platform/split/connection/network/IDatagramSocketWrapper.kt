package com.intellij.platform.split.connection.network

import com.jetbrains.rd.util.lifetime.Lifetime
import java.net.InetSocketAddress

/** A UDP socket shared by several users: each advises on the packets of one peer, or on all the others. */
interface IDatagramSocketWrapper {
  val localAddress: InetSocketAddress

  fun send(bytes: ByteArray, address: InetSocketAddress)

  fun adviseOnSpecificAddressPackets(lifetime: Lifetime, address: InetSocketAddress, handler: (ByteArray) -> Unit)

  fun adviseOnRemainingPackets(lifetime: Lifetime, handler: (InetSocketAddress, ByteArray) -> Unit)
}
