/*
 * Opens one traced connection attempt to a remote address. run() first emits a zero-length marker
 * span, then wraps the attempt in a second span that is current for its duration. The attempt runs
 * under a timeout inside a lifetime nested in the parent: a null result logs a warning, and
 * otherwise the connection goes to the ConnectionManager with the EDT scheduler. Span names and
 * log text come from a companion string table that is filled once at class init and decoded per
 * slot on first use.
 */
package com.jetbrains.rdserver.connect

import com.intellij.platform.diagnostic.telemetry.TelemetryManager
import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.d.d.V.K
import com.intellij.platform.split.connection.d.d.V.Q
import com.intellij.platform.split.connection.o.C.d.C
import com.intellij.remoteDev.tracing.RDCT
import com.jetbrains.rd.platform.protocol.EdtScheduler
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import io.opentelemetry.api.trace.StatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Holds what a single attempt needs; parentLifetime bounds both the attempt's nested lifetime and
 * the handled connection.
 */
class ConnectWithTracing(
  private val parentLifetime: Lifetime,
  private val transportType: TransportType,
  private val address: String,
  private val settings: ConnectionManager,
  private val verbose: Boolean,
  private val options: Q,
) {
  suspend fun run() {
    // Every decryptString call here passes key.toInt(), which keeps only the low 32 bits, as the
    // seed.
    val key = 95569633798516L
    val tracer = TelemetryManager.getTracer(RDCT)
    // The base name is reused for both the marker span and the main span.
    val spanName = decryptString(1978501650 - 14934, -1978501650 - -26053, key.toInt())
    // This span is started and ended at once, so its duration never covers the attempt itself.
    tracer
      .spanBuilder(spanName + decryptString(1978501650 - 14933, 1978501650 - 6672, key.toInt()))
      .startSpan()
      .end()

    val span = tracer.spanBuilder(spanName).startSpan()

    try {
      // While the scope is open, spans created inside have this one as parent; use closes the
      // scope before any catch handler ends the span.
      span.makeCurrent().use { ignored ->
        val currentAttemptLifetimeDef = parentLifetime.createNested()
        val timeoutSettings = C.D()
        // If the timeout read from timeoutSettings elapses, withTimeoutOrNull cancels the attempt
        // and returns null; a null from connect gives the same result.
        val connection = withTimeoutOrNull(timeoutSettings.d()) {
          connectionAttempt(options, currentAttemptLifetimeDef)
        }

        if (connection == null) {
          ConnectionLogs.logger().warn(
            decryptString(1978501650 - 14938, 1978501650 - 28400, key.toInt()) + transportType +
              decryptString(1978501650 - 14937, -1978501650 - -32952, key.toInt()) + address +
              decryptString(1978501650 - 14936, 1978501650 - 16621, key.toInt())
          )
        } else {
          // The connection is handled under parentLifetime, not the nested attempt lifetime.
          settings.handleConnection(parentLifetime, connection, EdtScheduler, verbose)
        }
      }
    } catch (ce: CancellationException) {
      // Cancellation ends the span without an error status, and rethrowing keeps coroutine
      // cancellation working.
      span.end()
      throw ce
    } catch (e: Throwable) {
      // Any other failure marks the span as ERROR before ending it and rethrowing.
      span.setStatus(StatusCode.ERROR)
      span.end()
      throw e
    }
    // Reached only on normal completion, so each path ends the span exactly once.
    span.end()
  }

  private suspend fun connectionAttempt(options: Q, currentAttemptLifetimeDef: LifetimeDefinition): K? {
    return settings.connect(options, currentAttemptLifetimeDef)
  }

  companion object {
    private val KEYS = intArrayOf(
      54,
      13,
      106,
      240,
      231,
      164,
      103,
      67,
      45,
      51,
      22,
      171,
      253,
      146,
      156,
      16,
      133,
      143,
      12,
      55,
      173,
      48,
      250,
      35,
      98,
      11,
      205,
      25,
      1,
      120,
      7,
      197,
      87,
      37,
      228,
      107,
      28,
      41,
      95,
      214,
      206,
      203,
      119,
      215,
      169,
      137,
      72,
      196,
      238,
      109,
      208,
      125,
      155,
      104,
      62,
      180,
      251,
      112,
      79,
      18,
      73,
      185,
      114,
      10,
      138,
      162,
      166,
      201,
      60,
      160,
      141,
      38,
      157,
      135,
      226,
      219,
      199,
      115,
      8,
      53,
      33,
      194,
      46,
      142,
      239,
      249,
      234,
      245,
      26,
      161,
      75,
      110,
      24,
      39,
      152,
      100,
      36,
      97,
      128,
      144,
      147,
      150,
      179,
      177,
      93,
      200,
      121,
      42,
      102,
      187,
      248,
      77,
      192,
      174,
      117,
      218,
      116,
      0,
      163,
      86,
      40,
      222,
      172,
      211,
      74,
      227,
      52,
      96,
      184,
      182,
      61,
      17,
      186,
      246,
      31,
      57,
      237,
      255,
      151,
      20,
      15,
      23,
      202,
      5,
      153,
      129,
      66,
      190,
      178,
      149,
      80,
      84,
      243,
      198,
      14,
      195,
      207,
      183,
      27,
      210,
      88,
      108,
      101,
      44,
      69,
      68,
      91,
      212,
      34,
      204,
      94,
      131,
      224,
      123,
      124,
      217,
      50,
      111,
      49,
      105,
      58,
      235,
      221,
      64,
      252,
      126,
      140,
      30,
      168,
      225,
      241,
      89,
      134,
      130,
      99,
      82,
      65,
      43,
      170,
      233,
      191,
      223,
      83,
      21,
      9,
      70,
      193,
      2,
      181,
      154,
      136,
      113,
      148,
      32,
      78,
      47,
      158,
      71,
      56,
      175,
      85,
      247,
      145,
      167,
      4,
      230,
      254,
      236,
      132,
      139,
      3,
      189,
      159,
      29,
      59,
      216,
      19,
      63,
      244,
      127,
      213,
      209,
      165,
      81,
      122,
      188,
      232,
      220,
      118,
      6,
      92,
      176,
      90,
      229,
      242
    )
    /**
     * unpackStrings cycles through these by character position mod 7, restarting at position 0 for
     * each entry.
     */
    private val CHUNK_KEYS = intArrayOf(6, 67, 69, 98, 10, 74, 37)
    /**
     * Eight slots, so any index computed by decryptString must fall in 0..7.
     */
    private val encryptedStrings: Array<String?> = arrayOfNulls<String>(8)
    private val decryptedCache: Array<String?> = arrayOfNulls<String>(8)

    init {
      // The second call continues at the slot count returned by the first, so the two chunks fill
      // consecutive slots.
      val count = unpackStrings("", '!'.code, 82, 0)
      unpackStrings("", 20, 19, count)
    }

    // Splits a packed chunk (each entry prefixed by its length char) into encryptedStrings, starting at the given slot
    private fun unpackStrings(packed: String, firstLength: Int, base: Int, start: Int): Int {
      var count = start
      var length = firstLength
      // pos starts at -1 so the first pos++ lands on 0. Example: length 3 reads 0..2, pos becomes
      // 3 at the length char, and the next entry starts at 4.
      var pos = -1
      while (true) {
        pos++
        val chars = packed.substring(pos, pos + length).toCharArray()
        var idx = 0
        do {
          // Each char is XORed with base xor CHUNK_KEYS[idx % 7]; the do-while assumes an entry
          // has at least one char.
          chars[idx] = (chars[idx].code xor (base xor CHUNK_KEYS[idx % 7])).toChar()
          idx++
        } while (idx < chars.size)
        encryptedStrings[count++] = String(chars).intern()
        pos += length
        if (pos >= packed.length) return count
        // Each following entry's length is the code of the char just after the previous entry.
        length = packed[pos].code
      }
    }

    private fun decryptString(id: Int, mask: Int, seed: Int): String {
      // The slot is id xor seed xor a fixed constant, masked to 16 bits.
      val index = (id xor seed xor 0xffffa6c8.toInt()) and 0xFFFF
      // Each slot is decoded at most once and then served from decryptedCache.
      if (decryptedCache[index] == null) {
        val encBytes = encryptedStrings[index]!!.toCharArray()
        // The low byte of lengthMask seeds the even-position key and the second byte seeds the
        // odd-position key. Each has a KEYS entry subtracted and wraps into 0..255, e.g. 10 - 30 =
        // -20, plus 256 gives 236.
        val lengthMask = mask xor seed

        val initialLengthKey = KEYS.getOrElse(encBytes[0].code and 255) { 76 }
        var lengthKey = (lengthMask and 255) - initialLengthKey
        if (lengthKey < 0) lengthKey += 256
        var dataKey = ((lengthMask and 0xFFFF) ushr 8) - initialLengthKey
        if (dataKey < 0) dataKey += 256

        // After each char, its key is rotated right by 3 within 8 bits and XORed with the decoded
        // char, so later chars depend on earlier ones.
        for (idx in encBytes.indices) {
          if (idx % 2 == 0) {
            encBytes[idx] = (encBytes[idx].code xor lengthKey).toChar()
            lengthKey = (((lengthKey ushr 3) or (lengthKey shl 5)) xor encBytes[idx].code) and 255
          } else {
            encBytes[idx] = (encBytes[idx].code xor dataKey).toChar()
            dataKey = (((dataKey ushr 3) or (dataKey shl 5)) xor encBytes[idx].code) and 255
          }
        }

        // Interning gives every caller of a slot the same String instance.
        decryptedCache[index] = String(encBytes).intern()
      }
      return decryptedCache[index]!!
    }
  }
}
