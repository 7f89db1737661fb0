/*
 * Converts an InetSocketAddress into the raw bytes of a sockaddr_in or sockaddr_in6 and copies
 * them into native memory. That memory is what quiche's connect call takes, together with its
 * NativeSize length.
 */
package com.intellij.platform.split.connection.network.quic

import com.ochafik.lang.jnaerator.runtime.NativeSize
import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** A socket address as the C struct sockaddr_in / sockaddr_in6 (Linux layout) that quiche takes. */
class QuicheSockAddr(bytes: ByteArray) {
  /**
   * The bytes are copied into native memory of the same size. That size is also returned by size()
   * and nativeSize.
   */
  val quicheSockAddr: Pointer = Memory(bytes.size.toLong()).apply { write(0, bytes, 0, bytes.size) }
  private val length = bytes.size
  val nativeSize: NativeSize = NativeSize(length.toLong())

  fun size(): Int = length
}

fun InetSocketAddress.getQuicheSockAddr(): QuicheSockAddr {
  val ip = address.address
  // IPv4 uses 16 bytes: family, port, four address bytes, and zero padding. IPv6 uses 28: family,
  // port, flow info, sixteen address bytes, and a scope id left at zero.
  val buffer = if (address is Inet4Address) ByteBuffer.allocate(16) else ByteBuffer.allocate(28)
  // The family, AF_INET (2) or AF_INET6 (10) on Linux, goes in native byte order.
  buffer.order(ByteOrder.nativeOrder()).putShort((if (address is Inet4Address) 2 else 10).toShort())
  // The port goes in network byte order; toShort keeps its low 16 bits, so a port such as 50000
  // keeps its bit pattern.
  buffer.order(ByteOrder.BIG_ENDIAN).putShort(port.toShort())
  if (address !is Inet4Address) buffer.putInt(0) // flow info
  buffer.put(ip)
  return QuicheSockAddr(buffer.array())
}
