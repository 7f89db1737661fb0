/*
 * Manages one split session: callers hand in wires through registerWire, and the session settles
 * on a single wire once the host reports a SessionState. The first wire with usable handshake data
 * becomes selectedWire, every wire goes into pendingWires as a fallback, and only the first
 * registration asks the host for confirmation, passing it stateFuture. When that state arrives,
 * the chosen wire or no wire is written once into resultFuture. Each registration's future maps
 * that shared result to its own WireAcceptance. The chosen wire's status is then watched, and the
 * session ends once the status leaves the connecting or connected phases.
 */
package com.jetbrains.rdserver.session

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.platform.split.connection.wire.Wire
import com.intellij.platform.split.connection.wire.WireAcceptance
import com.intellij.platform.split.connection.wire.WireConnected
import com.intellij.platform.split.connection.wire.WireConnecting
import com.intellij.platform.split.connection.wire.WireStatus
import com.jetbrains.rd.platform.util.delayFuture
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.connect.ConnectionManager
import com.jetbrains.rdserver.connect.SessionConfig
import java.time.Duration
import java.util.ArrayList
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Collects the wires offered for a session and settles on one of them once the host reports the session state.
 */
internal class SplitSession(val host: ConnectionManager, val settings: SessionConfig, private val serverMode: Boolean) {
  val sessionId = settings.sessionId
  val remoteId = settings.remoteId

  private val lifetime = LifetimeDefinition()
  /**
   * Handed to the host in requestConfirmation; its completion starts wire selection in init.
   */
  private val stateFuture = CompletableFuture<SessionState>()
  /**
   * Shared by every registerWire caller and only the first complete call takes effect; a null wire
   * means the session ended without choosing one.
   */
  private val resultFuture = CompletableFuture<Pair<Wire?, SessionState>>()
  /**
   * Guarded by its own monitor and holds every registered wire, usable or not, so onStateChanged
   * can fall back to the first one.
   */
  private val pendingWires = ArrayList<Wire>()
  private val confirmationRequested = AtomicBoolean()
  /**
   * Written only by registerWire and only while still null, so it keeps the first usable wire.
   */
  private var selectedWire: Wire? = null

  init {
    stateFuture.thenAccept { state ->
      when (state) {
        // No wire is chosen in these states; onWireSelected then terminates the session and
        // resolveResult maps the state per caller.
        SessionState.USER_DECLINED, SessionState.LIMIT_REACHED -> resultFuture.complete(null to state)
        else -> if (selectedWire == null) {
          // no wire has been selected yet, give it a moment before falling back to the first pending one
          delayFuture(Duration.ofSeconds(2)).thenAccept {
            // After the delay onStateChanged reads selectedWire again, so a usable wire registered
            // during the wait still wins over the fallback.
            onStateChanged(state!!)
          }
        } else {
          onStateChanged(state!!)
        }
      }
    }
    // Ending the lifetime, whether by terminate or by a failed wire status, reports the session to
    // the host.
    lifetime.onTermination { onTerminated(this) }
    // handle runs on normal and exceptional completion alike.
    resultFuture.handle { pair, e -> onWireSelected(pair, e) }
  }

  fun terminate() {
    lifetime.terminate()
  }

  private fun onStateChanged(state: SessionState) {
    val key = 126607651001309L
    // Both the delayed callback in init and registerWire can reach this point, so only the first
    // call settles the result.
    if (resultFuture.isDone) return

    // With no wire registered yet this returns and leaves resultFuture open, so a later
    // registerWire call must settle it.
    val wire = selectedWire ?: synchronized(pendingWires) { pendingWires.firstOrNull() } ?: return

    LOG.debug {
      decrypt(605019120 + 12784, -605019120 - 19137, key.toInt()) + wire.id +
        decrypt(605019120 + 12785, -605019120 - 38979, key.toInt()) + sessionId
    }
    resultFuture.complete(wire to state)
  }

  /**
   * A chosen wire with a status is watched for the session's lifetime; a null wire or a missing
   * status ends the session.
   */
  private fun onWireSelected(pair: Pair<Wire?, SessionState>, e: Throwable?): Any {
    val (wire) = pair
    val status = wire?.status
    return if (status != null) {
      status.advise(lifetime.lifetime) { v ->
        onFlowChanged(v)
      }
      Unit
    } else lifetime.terminate()
  }

  private fun onFlowChanged(v: WireStatus) {
    // Connecting and connected keep the session alive; any other status terminates it.
    if (v == WireConnecting) return
    if (v == WireConnected) return
    lifetime.terminate()
  }

  fun registerWire(wire: Wire, config: SessionConfig): CompletableFuture<WireAcceptance> {
    val key = 84162391708404L
    // Unusable wires are still queued below and can be picked as the fallback.
    if (canUseWire(wire)) {
      if (selectedWire == null) {
        LOG.debug {
          decrypt(-1787401590 - 7613, -1787401590 - 5798, key.toInt()) + wire.id +
            decrypt(-1787401590 - 7614, 1787401590 + 14848, key.toInt())
        }
        selectedWire = wire
        // If the state is already known, the result is settled now instead of waiting for the
        // delayed fallback in init.
        if (stateFuture.isDone) {
          LOG.debug { decrypt(-1787401590 - 7623, 1787401590 + 24578, key.toInt()) + stateFuture.get() }
          onStateChanged(stateFuture.get())
        }
      }
    }

    // Every wire is queued, including the one just selected.
    synchronized(pendingWires) {
      pendingWires.add(wire)
    }

    LOG.debug {
      decrypt(-1787401590 - 7625, -1787401590 + 3018, key.toInt()) + wire.id +
        decrypt(-1787401590 - 7626, 1787401590 + 18162, key.toInt()) + sessionId
    }
    // Only the first registration reaches the host; later calls return early.
    requestConfirmation(config, wire)

    // Each caller gets its own future derived from the single shared result.
    return resultFuture.handle { pair, e -> resolveResult(wire, pair, e) }
  }

  private fun canUseWire(wire: Wire): Boolean {
    // A missing handshake result or missing data counts as unusable.
    val result = wire.handshakeResult ?: return false
    val data = result.data ?: return false
    return data.isUsable
  }

  private fun requestConfirmation(config: SessionConfig, wire: Wire) {
    // compareAndSet makes the request happen once even when registrations race.
    if (!confirmationRequested.compareAndSet(false, true)) {
      return
    }
    host.askForConfirmationIfNeeded(sessionId, config, wire, stateFuture)
  }

  companion object {
    private val SHIFT_TABLE = intArrayOf(
      156, 24, 187, 213, 29, 231, 19, 249, 6, 37,
      25, 151, 70, 242, 62, 8, 38, 125, 65, 147,
      83, 158, 119, 124, 165, 113, 233, 164, 208, 166,
      205, 61, 66, 181, 26, 97, 17, 90, 43, 79,
      236, 211, 35, 167, 94, 120, 107, 207, 193, 132,
      9, 27, 115, 197, 55, 152, 44, 42, 64, 148,
      39, 72, 254, 194, 34, 232, 15, 71, 198, 68,
      52, 252, 108, 182, 22, 183, 54, 129, 112, 144,
      206, 174, 0, 163, 141, 14, 136, 244, 101, 176,
      63, 30, 95, 241, 57, 100, 117, 99, 245, 98,
      86, 31, 82, 3, 102, 21, 140, 105, 159, 234,
      250, 56, 104, 175, 110, 228, 28, 138, 161, 91,
      41, 248, 1, 202, 32, 142, 48, 87, 218, 246,
      45, 226, 221, 255, 243, 2, 143, 225, 154, 168,
      247, 51, 88, 134, 214, 74, 67, 81, 60, 149,
      145, 203, 146, 239, 190, 131, 10, 47, 171, 172,
      137, 215, 23, 11, 223, 46, 139, 160, 185, 40,
      7, 237, 179, 216, 227, 13, 128, 5, 116, 36,
      195, 188, 230, 162, 103, 20, 93, 77, 222, 220,
      189, 204, 200, 33, 217, 253, 130, 85, 201, 224,
      173, 135, 238, 4, 157, 196, 80, 123, 184, 78,
      59, 106, 92, 192, 186, 177, 76, 118, 84, 111,
      75, 180, 169, 178, 240, 122, 235, 127, 114, 12,
      121, 50, 18, 133, 150, 109, 53, 229, 251, 219,
      153, 73, 170, 212, 210, 96, 58, 69, 191, 89,
      49, 199, 16, 126, 209, 155
    )
    /**
     * Filled once by the init block below and indexed by decrypt.
     */
    private val encodedStrings: Array<String?>
    /**
     * Lazy cache, the same size as encodedStrings, filled on first lookup of each entry.
     */
    private val decodedStrings: Array<String?>
    private val LOG: Logger

    init {
      // unpack the length-prefixed string table, first part keyed with 111, second with 77
      val strings = arrayOfNulls<String>(22)
      var count = 0
      var data = ""
      var length = data.length
      var chunkLength = 17
      var index = -1
      var key = 111
      var secondPart = false
      while (true) {
        index++
        val chars = data.substring(index, index + chunkLength).toCharArray()
        var j = 0
        do {
          val mix = when (j % 7) {
            0 -> 28
            1 -> 105
            2 -> 104
            3 -> 45
            4 -> 3
            5 -> 11
            else -> 74
          }
          // Each char is XORed with key XOR a mix value that repeats every seven positions.
          chars[j] = (chars[j].code xor (key xor mix)).toChar()
          j++
        } while (j < chars.size)
        strings[count++] = String(chars).intern()
        // The char right after a chunk gives the next chunk's length, so entries are
        // length-prefixed.
        index += chunkLength
        if (index < length) {
          chunkLength = data[index].code
          continue
        }
        // The second part is decoded with key 77; after it, the loop stops.
        if (secondPart) break
        data = ""
        length = data.length
        chunkLength = '$'.code
        index = -1
        key = 77
        secondPart = true
      }
      encodedStrings = strings
      decodedStrings = arrayOfNulls(22)
      LOG = Logger.getInstance(SplitSession::class.java)
    }

    /** Decodes and caches the string table entry selected by [id] and [key]. */
    private fun decrypt(id: Int, seed: Int, key: Int): String {
      // The entry index comes from id XOR key XOR 0x5e3f, kept to the low 16 bits.
      val index = (id xor key xor 0x5e3f) and 0xffff
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        // The low byte of the first encoded char selects the shift from SHIFT_TABLE.
        val shift = SHIFT_TABLE[chars[0].code and 0xff]
        val mixed = seed xor key
        // Even and odd positions start from the low and second bytes of seed XOR key minus the
        // shift, wrapped back into 0..255.
        var even = (mixed and 0xff) - shift
        if (even < 0) {
          even += 256
        }
        var odd = ((mixed and 0xffff) ushr 8) - shift
        if (odd < 0) {
          odd += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor even).toChar()
            // The rolling key is rotated right by three within eight bits and XORed with the char
            // just decoded, so each position depends on the previous one of the same parity.
            even = (((even ushr 3) or (even shl 5)) xor chars[i].code) and 0xff
          } else {
            chars[i] = (chars[i].code xor odd).toChar()
            odd = (((odd ushr 3) or (odd shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Decoded once; later calls return the cached entry.
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }

    private fun onTerminated(session: SplitSession) {
      val key = 117450583714280L
      LOG.debug {
        decrypt(408020910 + 36907, -408020910 - 23798, key.toInt()) + session.sessionId +
          decrypt(408020910 + 36906, -408020910 - 9678, key.toInt())
      }
      // The host is told so it can drop this session.
      session.host.onSessionTerminated(session)
    }

    private fun resolveResult(
      wire: Wire,
      pair: Pair<Wire?, SessionState>,
      e: Throwable?
    ): WireAcceptance {
      val key = 59346837244770L
      val (given, state) = pair

      LOG.debug {
        decrypt(-1020773160 - 59276, -1020904230 + 56010, key.toInt()) + wire.id +
          decrypt(-1020773160 - 59273, 1020904230 - 60403, key.toInt()) + given?.id +
          decrypt(-1020773160 - 59274, 1020773160 + 58364, key.toInt()) + state
      }

      // A caller's wire is acceptable when it is the chosen one or when no wire was chosen.
      // Example: another wire chosen with CONNECTED gives DECLINED, and a null wire with
      // LIMIT_REACHED gives GUEST_LIMIT_REACHED.
      val ok = given === wire || given == null

      LOG.debug { decrypt(-1020773160 - 59279, -1020904230 + 62354, key.toInt()) + ok }

      return when {
        !ok -> WireAcceptance.DECLINED
        else -> when (state) {
          SessionState.USER_DECLINED -> WireAcceptance.USER_DECLINED
          SessionState.LIMIT_REACHED -> WireAcceptance.GUEST_LIMIT_REACHED
          SessionState.CONNECTED -> WireAcceptance.ACCEPTED
          SessionState.NEED_PASSWORD -> WireAcceptance.PASSWORD_REQUIRED
        }
      }
    }
  }
}
