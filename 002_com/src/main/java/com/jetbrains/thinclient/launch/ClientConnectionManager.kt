/*
 * Manages one thin-client connection: `connect` builds a transport on the given lifetime, feeds it
 * the connector's channels, obtains a connection and matches the `Q.d` result to decide whether to
 * attach it to the wire connection or fail. After that, wire-state changes arrive at
 * `onWireStateChanged`, which either returns, throws or emits on `reconnectSignals`.
 * `observeConnectionInfo` collects those signals on the IO dispatcher and runs a `ReconnectAction`
 * per signal, timing it and reporting the time to the usage collector. Log text comes from
 * `decryptString`, which reads tables the companion fills once at class initialisation.
 */
package com.jetbrains.thinclient.launch

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.d.I
import com.intellij.platform.split.connection.d.m
import com.intellij.platform.split.connection.d.o.D
import com.intellij.platform.split.connection.d.o.Q
import com.intellij.platform.split.connection.d.o.o
import com.jetbrains.rd.platform.codeWithMe.statistics.CodeWithMeLifecycleUsagesCollector
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import com.jetbrains.rd.util.threading.coroutines.nextValue
import com.jetbrains.thinclient.launch.errors.ConnectionFailedException
import com.jetbrains.thinclient.launch.errors.WireStateException
import com.jetbrains.thinclient.link.getRemDevLinkFlowType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.measureTime

internal class ClientConnectionManager(val context: ClientConnection) {
  /**
   * Child lifetimes made here are nested in `context.lifetime`, so they all end when the client
   * connection's lifetime ends.
   */
  internal val connectionLifetimes: SequentialLifetimes = SequentialLifetimes(context.lifetime)

  private val wireConnection: com.intellij.platform.split.connection.d.n = context.wireConnection

  /**
   * Session id, client id and client type are read once at construction, so later changes on the
   * wire connection or parameters are not seen here.
   */
  private val sessionId: String = context.wireConnection.d_1()

  private val clientId: ClientId = context.wireConnection.d_2()

  private val clientType: String = context.connectionParameters.d()

  /**
   * With replay 1 and DROP_OLDEST, `tryEmit` never suspends or fails; signals arriving while a
   * reconnection runs collapse to the latest one, and a signal emitted before collection starts is
   * still delivered.
   */
  private val reconnectSignals = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

  /**
   * Order matters: the channels must reach the transport before `transport.d(transportLifetime)`
   * is asked for a connection, and `wireConnection.o()` is only reached on the `D` branch, because
   * the other branches throw.
   */
  internal suspend fun connect(transportLifetime: Lifetime, connectionSettings: ConnectionInfo) {
    val key = 25224773362204L
    val transport = com.intellij.platform.split.connection.d.d.V.x(transportLifetime)
    val connectionResult = TransportConnector.connect(transportLifetime, connectionSettings, null)
    val channels = connectionResult.d()
    transport.d(channels)
    LOG.logInfo(decryptString(-430420262, 430420516, key.toInt()))

    val connection = transport.d(transportLifetime)
    LOG.info(decryptString(-430420259, 430437290, key.toInt()) + sessionId +
             decryptString(-430420260, 430434531, key.toInt()) + connection.name)
    when (Q.d(clientId, ProtocolEnvironment.current.d(), connection)) {
      is o -> throw ConnectionFailedException(wireConnection.name + decryptString(-430420257, -430425708, key.toInt()))
      is D -> {
        LOG.info(wireConnection.d_1() + decryptString(-430420258, 430434948, key.toInt()) + clientId.value)
        LOG.logInfo(decryptString(-430420272, 430422077, key.toInt()) + connection.name)
        wireConnection.d(connection)
        LOG.logInfo(decryptString(-430420269, 430431039, key.toInt()))
        // Suspends until the wire connection's state flow yields a value other than `Q`, so
        // `connect` does not return while that state is still current.
        wireConnection.d_3().nextValue { it != com.intellij.platform.split.connection.d.Q }
      }
      null -> {
        // `connection.d().Q()` is called before throwing so the null case leaves the connection
        // handled rather than only reporting it.
        connection.d().Q()
        throw ConnectionFailedException(wireConnection.name + decryptString(-430420271, -430407903, key.toInt()))
      }
    }
    wireConnection.o()
  }

  /**
   * Returns `Nothing` because collecting a shared flow never completes normally; only cancellation
   * or an exception from a reconnection ends it.
   */
  suspend fun observeConnectionInfo(connectionInfoFlow: StateFlow<ConnectionInfo>): Nothing {
    // Ensure we run on IO scheduler
    return withContext(Dispatchers.IO) {
      // Signals are handled one at a time: the next one is collected only after the previous
      // reconnection and its report have finished.
      reconnectSignals.collect {
        val reconnectionDuration = measureTime {
          watchConnectionState(connectionInfoFlow)
        }
        onReconnected(reconnectionDuration)
      }
    }
  }

  /**
   * `Q` returns with no signal and `D` throws with its `d()` value; `m` emits a signal silently,
   * while `I` and `t` also log and record a connection failure with the current ping values before
   * emitting.
   */
  fun onWireStateChanged(wireState: com.intellij.platform.split.connection.d.V) {
    val key = 42395491475243L
    LOG.info(decryptString(130692064, 130687486, key.toInt()) + wireState)
    when (wireState) {
      com.intellij.platform.split.connection.d.Q -> return
      is com.intellij.platform.split.connection.d.D -> throw WireStateException(wireState.d())
      m -> {}
      is I, com.intellij.platform.split.connection.d.t -> {
        LOG.logInfo(decryptString(130692065, 130708725, key.toInt()) + wireState +
                    decryptString(130692094, 130678881, key.toInt()))
        CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger.onConnectionFailed(
          clientType, context.pingTracker.pingDirect.value, context.pingTracker.pingUiThread.value)
      }
    }

    reconnectSignals.tryEmit(Unit)
  }

  /**
   * `coroutineScope` makes this call wait for every child coroutine `ReconnectAction` launches, so
   * the measured time covers the whole reconnection.
   */
  private suspend fun watchConnectionState(connectionInfoFlow: StateFlow<ConnectionInfo>) {
    coroutineScope {
      ReconnectAction(connectionInfoFlow, this@ClientConnectionManager)(this)
    }
  }

  /**
   * Reports success with the fixed flag `true`, the ping values current at report time and the
   * duration truncated to whole milliseconds, e.g. 1.9 s gives 1900.
   */
  internal fun onReconnected(reconnectionDuration: Duration) {
    val tracker = context.pingTracker
    CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger.onReconnectionSucceeded(
      context.connectionParameters.d(),
      true,
      clientType,
      tracker.pingDirect.value,
      tracker.pingUiThread.value,
      reconnectionDuration.inWholeMilliseconds,
      com.intellij.platform.split.connection.o.g.d(context.connectionParameters),
      getRemDevLinkFlowType()
    )
  }

  /**
   * Prefixes the message with the session id and passes `cause` through; output goes to the
   * companion's `LOG`, not to the receiver.
   */
  internal fun Logger.logInfo(message: String, cause: Throwable? = null) {
    val key = 115099841140751L
    LOG.info(decryptString(987411659, -987426147, key.toInt()) + sessionId +
             decryptString(987411656, 987399484, key.toInt()) + message, cause)
  }

  companion object {
    // Per-position XOR mask applied to the packed string chunks
    private val CHUNK_MASK: IntArray = intArrayOf(43, 70, 48, 25, 117, 33, 56)

    /**
     * Filled by `init` in order across both blocks; `decryptedStrings` holds the decoded form of
     * the same slot, filled lazily.
     */
    private val encryptedStrings = arrayOfNulls<String>(19)

    private val decryptedStrings = arrayOfNulls<String>(19)

    init {
      // Each block holds length-prefixed chunks; the first chunk length is given up front
      var count = 0
      for ((data, firstLength, blockKey) in listOf(Triple("", 10, 89), Triple("", 5, 62))) {
        // `position` starts at -1 so the first increment lands on 0; on later passes the increment
        // steps over the length character just read.
        var position = -1
        var length = firstLength
        while (true) {
          position++
          val chars = data.substring(position, position + length).toCharArray()
          for (i in chars.indices) {
            // Each character is XORed with the block key combined with the mask entry at its
            // position modulo 7, so chunk positions 0 and 7 share a mask entry.
            chars[i] = (chars[i].code xor (blockKey xor CHUNK_MASK[i % 7])).toChar()
          }
          encryptedStrings[count++] = String(chars).intern()
          position += length
          if (position >= data.length) break
          // The character right after a chunk gives, as its code, the length of the next chunk.
          length = data[position].code
        }
      }
    }

    internal val LOG = Logger.getInstance(Companion::class.java)

    // Shuffled array with unique values
    private val DECODE_TABLE: IntArray = intArrayOf(226, 89, 198, 80, 64, 249, 96, 143, 51, 36, 250, 14, 116, 111, 234, 245, 223, 94, 145, 221, 71, 10, 188, 202, 227, 176, 255, 235, 154, 44, 42, 103, 30, 23, 32, 81, 215, 160, 82, 213, 50, 147, 125, 123, 175, 248, 74, 15, 45, 37, 86, 148, 121, 167, 155, 95, 72, 232, 26, 68, 237, 3, 241, 33, 40, 119, 177, 172, 163, 238, 79, 205, 206, 25, 254, 47, 4, 199, 29, 60, 38, 178, 108, 73, 242, 239, 7, 77, 21, 165, 196, 193, 212, 225, 124, 99, 70, 181, 117, 11, 106, 130, 92, 88, 228, 18, 142, 243, 224, 131, 191, 22, 102, 236, 244, 5, 17, 157, 180, 91, 69, 187, 141, 39, 140, 0, 52, 35, 240, 217, 220, 56, 100, 251, 34, 192, 63, 179, 104, 43, 210, 161, 98, 159, 27, 115, 189, 107, 113, 53, 126, 66, 16, 1, 9, 28, 133, 90, 218, 204, 41, 166, 122, 170, 203, 150, 252, 164, 19, 84, 253, 169, 138, 208, 58, 233, 136, 12, 183, 62, 76, 65, 112, 211, 49, 219, 229, 24, 129, 78, 174, 201, 144, 31, 186, 222, 109, 171, 54, 8, 134, 57, 105, 207, 190, 194, 156, 158, 6, 101, 184, 13, 59, 132, 230, 247, 139, 118, 197, 20, 83, 55, 149, 151, 114, 168, 2, 135, 128, 75, 185, 246, 85, 67, 48, 61, 110, 153, 173, 231, 87, 195, 216, 162, 46, 214, 146, 209, 127, 137, 200, 120, 182, 97, 93, 152)

    // Decodes a packed string on first use and caches the result
    private fun decryptString(id: Int, seed: Int, salt: Int): String {
      // The lower 16 bits of id, salt and the constant combined must be a valid slot, 0 to 18, or
      // the array access throws.
      val index = (id xor salt xor 0xffffacc5.toInt()) and 0xffff
      if (decryptedStrings[index] == null) {
        val chars = encryptedStrings[index]!!.toCharArray()
        val shift = DECODE_TABLE[chars[0].code and 0xff]
        val mixed = seed xor salt
        // Both starting keys are shifted down by a table value chosen by the first character's low
        // byte and wrapped into 0..255; e.g. a low byte of 10 with shift 30 gives -20 + 256 = 236.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // The key is rotated right by 3 within 8 bits and XORed with the already decoded
            // character, so each even position depends on the previous ones; e.g. key 0x01 rotates
            // to 0x20.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Caching means each slot is decoded only once; later calls return the interned string
        // directly.
        decryptedStrings[index] = String(chars).intern()
      }
      return decryptedStrings[index]!!
    }
  }
}
