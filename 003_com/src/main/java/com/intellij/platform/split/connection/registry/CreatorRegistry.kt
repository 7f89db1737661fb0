/*
 * Keeps a concurrent list of connection participants and races them to produce one
 * ConnectionHandle. runCreators launches a coroutine per participant, all sharing one future, one
 * failure counter and one nested lifetime, then waits on the future with a configured timeout.
 * finishCreator counts a participant's failure and fails the future once the count reaches the
 * list size. awaitTransport and attachSession work on a single handle: the first waits, with its
 * own timeout, for an established result, and the second builds a transport from the handle's data
 * and attaches it as its session. Log text is stored masked, unpacked once at class load and
 * unmasked lazily by decodeString, which caches each slot.
 */
package com.intellij.platform.split.connection.registry

import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.core.session.errors.ConnectionException
import com.intellij.platform.split.connection.core.transport.channel.Session
import com.intellij.platform.split.connection.core.transport.channel.SuccessResult
import com.intellij.platform.split.connection.core.transport.channel.TransportFactory
import com.intellij.platform.split.connection.settings.timeouts.ConnectionTimeouts
import com.intellij.platform.split.connection.channel2.ChannelLogging
import com.intellij.platform.split.connection.service.coroutines.ConnectionCoroutines
import com.intellij.util.containers.ConcurrentList
import com.intellij.util.containers.ContainerUtil
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.future.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The constructor lifetime is the parent of each run's nested lifetime; the lifetime passed to
 * runCreators only triggers the termination debug log.
 */
internal class CreatorRegistry(
  private val lifetime: Lifetime,
) : ConnectionCreators {
  /**
   * Concurrent, so participants can be added while a run reads the list; finishCreator compares
   * its failure count with the list size at that moment.
   */
  private val creators: ConcurrentList<ConnectionParticipant> = ContainerUtil.createConcurrentList()

  override fun getCreators(): List<ConnectionParticipant> {
    // Returns a copy, so callers cannot change the registry through it.
    return creators.toList()
  }

  /**
   * The counter lives in the companion, so all instances share it; the value is the id the next
   * run will take, e.g. 2 after two runs.
   */
  val currentId: Int
    get() = counter.get()

  override fun addCreator(creator: ConnectionParticipant) {
    creators.add(creator)
  }

  override fun addCreators(creators: List<ConnectionParticipant>) {
    // The parameter shadows the field, so this iterates the argument; duplicates are kept.
    creators.forEach { addCreator(it) }
  }

  override fun getCreatorsByType(transportType: TransportType): List<ConnectionParticipant> {
    return creators.filter { it.transportType == transportType }
  }

  /**
   * Fails at once with ConnectionException when no participant is registered; otherwise each run
   * gets an id that tags all of its log lines through the prefix s.
   */
  override suspend fun runCreators(lifetime: Lifetime): ConnectionHandle {
    val stringKey = 341901655
    ChannelLogging.logger().info(decodeString(341924805, 341914964, stringKey) + creators.size)
    if (creators.isEmpty()) throw ConnectionException(decodeString(341924806, 341903953, stringKey))

    val future = CompletableFuture<ConnectionHandle>()
    // Nested under the registry's lifetime, not the argument; finishCreator terminates this shared
    // lifetime on each failure it records.
    val futureLifetime = this.lifetime.createNested()
    // getAndIncrement gives the first run id 0.
    val id = counter.getAndIncrement()
    val s = decodeString(341924807, -341915841, stringKey) + id
    lifetime.onTermination { logDebug(s) }
    val failedCount = AtomicInteger(0)
    // every creator runs in its own coroutine; the first usable handle completes the future
    for (creator in creators.toList()) {
      val prefix = decodeString(341924808, -341907036, stringKey) + creator.transportType.stringId +
                   decodeString(341924809, -341923851, stringKey) + id
      val logger = ChannelLogging.logger()
      // The debug check skips building the message when debug logging is off.
      if (logger.isDebugEnabled) {
        logger.debug(prefix + decodeString(341924810, -341902041, stringKey) + creator.name)
      }
      // Launched in the shared connection scope rather than this call's scope, so these coroutines
      // are not cancelled when this function returns or times out.
      ConnectionCoroutines.getInstance().scope().launch(ConnectionCoroutines.context()) {
        SessionConnectLambda(futureLifetime, creator, prefix, id, this@CreatorRegistry, future, failedCount, s).invokeSuspend()
      }
    }

    val duration = ConnectionTimeouts.creatorsTimeout().value
    ChannelLogging.logger().info(s + decodeString(341924811, -341931737, stringKey) + duration +
                               decodeString(341924812, -341924241, stringKey))
    // A null from withTimeoutOrNull means the future did not complete in time and becomes
    // IllegalStateException; an exceptional completion from finishCreator makes await rethrow that
    // ConnectionException instead.
    val connectionInfo = withTimeoutOrNull(duration) {
      future.await()
    } ?: throw IllegalStateException(decodeString(341924813, 341931456, stringKey) + duration)
    ChannelLogging.logger().info(s + decodeString(341924814, 341910583, stringKey) + connectionInfo.name)
    return connectionInfo
  }

  /**
   * Returns true only when a result arrives within the transport timeout, is a SuccessResult and
   * reports isEstablished; a timeout logs at debug, another result type logs a warning, and an
   * unestablished SuccessResult returns false silently.
   */
  internal suspend fun awaitTransport(creatorName: String, transportInfo: ConnectionHandle): Boolean {
    val stringKey = -265932107
    val duration = ConnectionTimeouts.transportTimeout().value
    ChannelLogging.logger().info(creatorName + decodeString(-265918413, -265941122, stringKey) + transportInfo.name +
                               decodeString(-265918416, 265937579, stringKey) + duration)
    val result = withTimeoutOrNull(duration) {
      transportInfo.awaitResult()
    }
    if (result == null) {
      val logger = ChannelLogging.logger()
      if (logger.isDebugEnabled) {
        logger.debug(creatorName + decodeString(-265918415, 265920558, stringKey) + duration)
      }
      return false
    }
    if (result !is SuccessResult) {
      ChannelLogging.logger().warn(creatorName + decodeString(-265918410, 265943544, stringKey) + result)
      return false
    }
    return result.isEstablished
  }

  internal fun attachSession(creatorName: String, transportInfo: ConnectionHandle) {
    ChannelLogging.logger().info(creatorName + decodeString(1501401637, -1501397590, 1501415586) + transportInfo.name)

    val transportHandle = TransportFactory.create(transportInfo.transportData)
    // The cast throws ClassCastException if the factory returns something that is not a Session.
    transportInfo.sessionRef.attach(transportHandle as Session)
  }

  /**
   * All state here is shared by every registry instance.
   */
  companion object {
    private const val PACKED_FIRST = ""
    private const val PACKED_SECOND = ""

    /**
     * Filled once at class initialisation; DECODED caches unmasked strings in the same 27 slots.
     */
    private val ENCODED: Array<String?> = unpackStrings()
    private val DECODED = arrayOfNulls<String>(27)
    private val counter = AtomicInteger(0)

    private fun logDebug(s: String) {
      if (ChannelLogging.logger().isDebugEnabled) {
        ChannelLogging.logger().debug(s + decodeString(770409694, 770416759, 770432607))
      }
    }

    /**
     * Records one failed participant. With three participants, the third call makes count 3 and
     * fails the future; if a handle already completed it, completeExceptionally has no effect.
     */
    internal fun finishCreator(
      failedCount: AtomicInteger,
      registry: CreatorRegistry,
      future: CompletableFuture<ConnectionHandle>,
      s: String,
      id: Int,
      prefix: String,
      creator: ConnectionParticipant,
      futureLifetime: LifetimeDefinition,
    ) {
      val stringKey = 1867811831
      if (ChannelLogging.logger().isDebugEnabled) {
        ChannelLogging.logger().debug(prefix + decodeString(1867829623, -1867834550, stringKey) + creator.name)
      }
      val count = failedCount.incrementAndGet()
      futureLifetime.terminate(true)
      if (count == registry.creators.size) {
        future.completeExceptionally(ConnectionException(
          s + decodeString(1867829624, -1867812183, stringKey) + registry.creators.size +
          decodeString(1867829625, 1867829963, stringKey) + id +
          decodeString(1867829626, 1867832815, stringKey)))
      }
    }

    // splits the packed data into length-prefixed chunks and unmasks each of them
    private fun unpackStrings(): Array<String?> {
      // The first chunk has a fixed length of 21; each later chunk is preceded by one char whose
      // code is its length. Chunks from both constants go into result in order.
      val result = arrayOfNulls<String>(27)
      var count = 0
      for ((data, key) in listOf(PACKED_FIRST to 124, PACKED_SECOND to 74)) {
        var start = 0
        var length = 21
        while (true) {
          val chars = data.substring(start, start + length).toCharArray()
          for (i in chars.indices) {
            // The mask depends on the position inside the chunk; with key 124 at position 8 (8 % 7
            // = 1, mask 22) the char is XORed with 124 xor 22 = 106.
            chars[i] = (chars[i].code xor (key xor packMask(i))).toChar()
          }
          result[count++] = String(chars).intern()
          start += length
          if (start >= data.length) break
          length = data[start].code
          start++
        }
      }
      return result
    }

    /**
     * Mask values repeat with period 7 over the position.
     */
    private fun packMask(index: Int): Int = when (index % 7) {
      0 -> 82; 1 -> 22; 2 -> 122; 3 -> 11; 4 -> 8; 5 -> 61
      else -> 30
    }

    // resolves a masked string by its slot and caches the result
    private fun decodeString(index: Int, seed: Int, key: Int): String {
      // The slot must fall below 27, or the array access throws.
      val slot = (index xor key xor 0x5a97) and 0xffff
      DECODED[slot]?.let { return it }
      val chars = ENCODED[slot]!!.toCharArray()
      // The low byte of the first masked char selects the shift subtracted from both keys;
      // subtraction wraps into 0..255, e.g. 10 - 30 becomes 236.
      val shift = shiftFor(chars[0].code and 0xff)
      // The low byte of seed xor key seeds even positions and the next byte seeds odd positions.
      val mixed = seed xor key
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) oddKey += 256
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // Rotates the key right by 3 within 8 bits and mixes in the unmasked char, so each char
          // depends on the previous one of the same parity; e.g. key 16 and 'A' (65) give (2 or
          // 512) xor 65, masked to 67.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      // Unsynchronised; concurrent first calls compute the same string and both store it.
      DECODED[slot] = decoded
      return decoded
    }

    /**
     * Input is masked to a byte, so only 255 reaches the else branch and yields 57.
     */
    private fun shiftFor(value: Int): Int = when (value) {
      0 -> 219; 1 -> 61; 2 -> 67; 3 -> 39; 4 -> 221; 5 -> 28; 6 -> 108; 7 -> 90; 8 -> 161; 9 -> 96
      10 -> 145; 11 -> 114; 12 -> 80; 13 -> 235; 14 -> 73; 15 -> 159; 16 -> 151; 17 -> 42; 18 -> 125; 19 -> 129
      20 -> 144; 21 -> 4; 22 -> 33; 23 -> 218; 24 -> 123; 25 -> 217; 26 -> 252; 27 -> 75; 28 -> 141; 29 -> 16
      30 -> 147; 31 -> 226; 32 -> 17; 33 -> 135; 34 -> 69; 35 -> 86; 36 -> 36; 37 -> 128; 38 -> 188; 39 -> 113
      40 -> 50; 41 -> 238; 42 -> 46; 43 -> 163; 44 -> 34; 45 -> 103; 46 -> 137; 47 -> 115; 48 -> 106; 49 -> 31
      50 -> 25; 51 -> 131; 52 -> 55; 53 -> 138; 54 -> 7; 55 -> 233; 56 -> 216; 57 -> 154; 58 -> 196; 59 -> 136
      60 -> 182; 61 -> 153; 62 -> 228; 63 -> 197; 64 -> 3; 65 -> 214; 66 -> 240; 67 -> 47; 68 -> 213; 69 -> 63
      70 -> 56; 71 -> 51; 72 -> 54; 73 -> 232; 74 -> 210; 75 -> 121; 76 -> 23; 77 -> 120; 78 -> 116; 79 -> 165
      80 -> 88; 81 -> 38; 82 -> 94; 83 -> 66; 84 -> 231; 85 -> 175; 86 -> 24; 87 -> 164; 88 -> 85; 89 -> 68
      90 -> 224; 91 -> 248; 92 -> 183; 93 -> 30; 94 -> 254; 95 -> 176; 96 -> 19; 97 -> 8; 98 -> 60; 99 -> 45
      100 -> 97; 101 -> 48; 102 -> 12; 103 -> 95; 104 -> 117; 105 -> 133; 106 -> 0; 107 -> 6; 108 -> 127; 109 -> 98
      110 -> 190; 111 -> 11; 112 -> 178; 113 -> 191; 114 -> 49; 115 -> 43; 116 -> 40; 117 -> 241; 118 -> 170; 119 -> 236
      120 -> 64; 121 -> 177; 122 -> 126; 123 -> 243; 124 -> 78; 125 -> 255; 126 -> 249; 127 -> 193; 128 -> 208; 129 -> 93
      130 -> 184; 131 -> 9; 132 -> 167; 133 -> 180; 134 -> 22; 135 -> 32; 136 -> 112; 137 -> 139; 138 -> 155; 139 -> 157
      140 -> 247; 141 -> 158; 142 -> 52; 143 -> 104; 144 -> 215; 145 -> 150; 146 -> 140; 147 -> 29; 148 -> 172; 149 -> 143
      150 -> 166; 151 -> 20; 152 -> 245; 153 -> 237; 154 -> 59; 155 -> 107; 156 -> 18; 157 -> 229; 158 -> 202; 159 -> 244
      160 -> 149; 161 -> 2; 162 -> 251; 163 -> 35; 164 -> 162; 165 -> 26; 166 -> 156; 167 -> 234; 168 -> 253; 169 -> 84
      170 -> 194; 171 -> 76; 172 -> 212; 173 -> 225; 174 -> 65; 175 -> 220; 176 -> 83; 177 -> 72; 178 -> 239; 179 -> 181
      180 -> 160; 181 -> 207; 182 -> 203; 183 -> 27; 184 -> 200; 185 -> 15; 186 -> 71; 187 -> 100; 188 -> 246; 189 -> 227
      190 -> 105; 191 -> 130; 192 -> 13; 193 -> 53; 194 -> 99; 195 -> 169; 196 -> 205; 197 -> 77; 198 -> 14; 199 -> 21
      200 -> 189; 201 -> 5; 202 -> 250; 203 -> 79; 204 -> 58; 205 -> 102; 206 -> 192; 207 -> 186; 208 -> 89; 209 -> 171
      210 -> 223; 211 -> 206; 212 -> 74; 213 -> 199; 214 -> 70; 215 -> 142; 216 -> 204; 217 -> 118; 218 -> 230; 219 -> 185
      220 -> 110; 221 -> 62; 222 -> 10; 223 -> 82; 224 -> 37; 225 -> 222; 226 -> 44; 227 -> 152; 228 -> 168; 229 -> 179
      230 -> 101; 231 -> 1; 232 -> 211; 233 -> 148; 234 -> 195; 235 -> 92; 236 -> 201; 237 -> 81; 238 -> 122; 239 -> 134
      240 -> 91; 241 -> 242; 242 -> 119; 243 -> 198; 244 -> 187; 245 -> 41; 246 -> 124; 247 -> 209; 248 -> 109; 249 -> 87
      250 -> 132; 251 -> 173; 252 -> 174; 253 -> 111; 254 -> 146
      else -> 57
    }
  }
}
