/*
 * Binds the quiche C library through JNA and wraps it in small helpers. QuicheLibrary declares the
 * native calls, and Quiche loads the library lazily. QuicheCommon turns quiche's byte booleans and
 * negative error codes into Kotlin values and exceptions. QuicheConfig creates one native
 * configuration per instance; its setters act on that pointer, so the options must be set before
 * the pointer is handed to quiche_connect.
 */
package com.intellij.platform.split.connection.network.quic

import com.jetbrains.quiche.stubs.quiche_recv_info
import com.jetbrains.quiche.stubs.quiche_send_info
import com.ochafik.lang.jnaerator.runtime.NativeSize
import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.ptr.LongByReference
import com.sun.jna.ptr.PointerByReference
import java.nio.ByteBuffer

/** The quiche functions the QUIC transport calls. */
@Suppress("FunctionName")
interface QuicheLibrary : Library {
  fun quiche_config_new(version: Int): Pointer
  fun quiche_config_set_application_protos(config: Pointer, protos: ByteArray, protosLen: NativeSize): Int
  fun quiche_config_set_max_idle_timeout(config: Pointer, millis: Long)
  fun quiche_config_set_initial_max_data(config: Pointer, v: Long)
  fun quiche_config_set_initial_max_stream_data_bidi_local(config: Pointer, v: Long)
  fun quiche_config_set_initial_max_stream_data_bidi_remote(config: Pointer, v: Long)
  fun quiche_config_set_initial_max_streams_bidi(config: Pointer, v: Long)
  /**
   * The flag is a byte, as produced by QuicheCommon.toByte.
   */
  fun quiche_config_verify_peer(config: Pointer, verify: Byte)

  /**
   * Returns the handle that every quiche_conn_* call below takes.
   */
  fun quiche_connect(serverName: String, scid: ByteArray, scidLen: NativeSize, local: Pointer, localLen: NativeSize,
                     peer: Pointer, peerLen: NativeSize, config: Pointer): PointerByReference
  fun quiche_conn_timeout_as_millis(conn: PointerByReference): Long
  fun quiche_conn_timeout_as_nanos(conn: PointerByReference): Long
  fun quiche_conn_on_timeout(conn: PointerByReference)
  /**
   * Returns a byte, read with QuicheCommon.toBoolean.
   */
  fun quiche_conn_is_established(conn: PointerByReference): Byte
  fun quiche_conn_is_closed(conn: PointerByReference): Byte
  fun quiche_conn_is_in_early_data(conn: PointerByReference): Byte
  fun quiche_conn_readable(conn: PointerByReference): Pointer
  fun quiche_stream_iter_next(iter: Pointer, streamId: LongByReference): Byte
  fun quiche_stream_iter_free(iter: Pointer)
  /**
   * Returns the byte count read, or a negative quiche error code. The end-of-stream flag is
   * written into fin.
   */
  fun quiche_conn_stream_recv(conn: PointerByReference, streamId: Long, out: ByteBuffer, bufLen: NativeSize, fin: ByteBuffer): Long
  fun quiche_conn_stream_send(conn: PointerByReference, streamId: Long, buf: ByteArray, bufLen: NativeSize, fin: Byte): Long
  fun quiche_conn_close(conn: PointerByReference, app: Byte, err: Long, reason: Pointer?, reasonLen: NativeSize): Int
  fun quiche_conn_send(conn: PointerByReference, out: ByteBuffer, outLen: NativeSize, info: quiche_send_info): Long
  fun quiche_conn_recv(conn: PointerByReference, buf: ByteBuffer, bufLen: NativeSize, info: quiche_recv_info): Long
  fun quiche_conn_free(conn: PointerByReference)
}

/** The native quiche library, loaded on first use. */
object Quiche {
  /**
   * The library is loaded on the first access to library. If loading fails, that first access
   * throws.
   */
  val library: QuicheLibrary by lazy { Native.load("quiche", QuicheLibrary::class.java) }
}

/** Conversions and error codes of the quiche C API. */
object QuicheCommon {
  /**
   * DONE means there is nothing more to do now, not a failure.
   */
  const val QUICHE_ERR_DONE = -1L

  /**
   * Maps quiche's error codes -1 through -16 to names. Any other code is reported as ERROR(code).
   */
  private val errorNames = mapOf(
    -1L to "DONE", -2L to "BUFFER_TOO_SHORT", -3L to "UNKNOWN_VERSION", -4L to "INVALID_FRAME",
    -5L to "INVALID_PACKET", -6L to "INVALID_STATE", -7L to "INVALID_STREAM_STATE", -8L to "INVALID_TRANSPORT_PARAM",
    -9L to "CRYPTO_FAIL", -10L to "TLS_FAIL", -11L to "FLOW_CONTROL", -12L to "STREAM_LIMIT",
    -13L to "FINAL_SIZE", -14L to "CONGESTION_CONTROL", -15L to "STREAM_STOPPED", -16L to "STREAM_RESET",
  )

  /**
   * Any nonzero byte counts as true.
   */
  fun toBoolean(value: Byte): Boolean = value.toInt() != 0
  fun toByte(value: Boolean): Byte = if (value) 1 else 0
  fun toNativeSize(value: Int): NativeSize = NativeSize(value.toLong())
  fun isQuicheErrDone(value: Long): Boolean = value == QUICHE_ERR_DONE
  /**
   * For example, -10 gives "TLS_FAIL" and -42 gives "ERROR(-42)".
   */
  fun getQuicheErrorName(code: Long): String = errorNames[code] ?: "ERROR($code)"
  fun getQuicheErrorName(code: Int): String = getQuicheErrorName(code.toLong())

  /** Fails with the error's name when a quiche call returned a negative code. */
  fun assertQuicheError(operation: String, code: Long) {
    // Zero and positive codes pass. The message is the operation text followed directly by the
    // name, for example "set ALPN: TLS_FAIL".
    if (code < 0) throw java.io.IOException(operation + getQuicheErrorName(code))
  }
}

/** A quiche configuration for a client. */
class QuicheConfig {
  /**
   * A native configuration is created when the instance is built, so every QuicheConfig has its
   * own.
   */
  val pointer: Pointer = Quiche.library.quiche_config_new(QUICHE_PROTOCOL_VERSION)

  fun setCommonSensibleOptions(idleTimeout: java.time.Duration) {
    val lib = Quiche.library
    // The idle timeout is passed in milliseconds.
    lib.quiche_config_set_max_idle_timeout(pointer, idleTimeout.toMillis())
    // Flow-control limits: 10,000,000 bytes for the whole connection, 1,000,000 bytes per
    // bidirectional stream in each direction, and up to 100 such streams.
    lib.quiche_config_set_initial_max_data(pointer, 10_000_000)
    lib.quiche_config_set_initial_max_stream_data_bidi_local(pointer, 1_000_000)
    lib.quiche_config_set_initial_max_stream_data_bidi_remote(pointer, 1_000_000)
    lib.quiche_config_set_initial_max_streams_bidi(pointer, 100)
  }

  /** ALPN names, each as its length byte followed by the name. */
  fun setSupportedProtocols(vararg protocols: String) {
    // Each name is written as its length byte followed by its bytes. For example, "h3" and "x"
    // give [2, 'h', '3', 1, 'x'].
    val wire = protocols.flatMap { p -> val b = p.toByteArray(); listOf(b.size.toByte()) + b.toList() }.toByteArray()
    QuicheCommon.assertQuicheError("set ALPN: ",
      Quiche.library.quiche_config_set_application_protos(pointer, wire, NativeSize(wire.size.toLong())).toLong())
  }

  companion object {
    const val QUICHE_PROTOCOL_VERSION = 0x00000001
  }
}
