// Stand-in for the QUIC native bindings' packet info structures (quiche_recv_info / quiche_send_info).
package com.jetbrains.quiche.stubs

import com.sun.jna.Pointer
import com.sun.jna.Structure

@Structure.FieldOrder("from", "from_len", "to", "to_len")
class quiche_recv_info(@JvmField var from: Pointer?, @JvmField var from_len: Int, @JvmField var to: Pointer?, @JvmField var to_len: Int) : Structure() {
  init {
    write()
  }
}

/** Filled by quiche_conn_send: where to send the packet and when. */
class quiche_send_info(memory: Pointer) : Structure(memory) {
  @JvmField var from: ByteArray = ByteArray(128)
  @JvmField var from_len: Int = 0
  @JvmField var to: ByteArray = ByteArray(128)
  @JvmField var to_len: Int = 0
  @JvmField var at_sec: Long = 0
  @JvmField var at_nsec: Long = 0

  override fun getFieldOrder(): List<String> = listOf("from", "from_len", "to", "to_len", "at_sec", "at_nsec")
}
