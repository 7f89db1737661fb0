/*
 * Runs one attempt to open a connection for a session and hands the result to a shared future. It
 * makes a nested lifetime, asks the participant for a connection, tags the handle with the attempt
 * number, attaches it to the registry, waits for transport, then tries to complete the future.
 * Each failure goes to CreatorRegistry.finishCreator with the same retry counter, attempt, stack
 * trace and nested lifetime: a null handle, transport not ready, a future already completed, or a
 * thrown exception. Log text is the session key joined with constants that decodeString restores
 * from a table that the companion's init fills once through unpack.
 */
package com.intellij.platform.split.connection.registry

import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.channel.ConnectionGuard
import com.intellij.platform.split.connection.channel2.ChannelLogging
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds everything one attempt needs, so invokeSuspend takes no arguments. retryCoroutine,
 * stackTrace, registry, future and participant are all forwarded unchanged to finishCreator on
 * every failure path. lifetimeDef is only used as the parent of the per-attempt nested lifetime.
 */
internal class SessionConnectLambda(
  val lifetimeDef: LifetimeDefinition,
  val participant: ConnectionParticipant,
  val sessionKey: String,
  val attempt: Int,
  val registry: CreatorRegistry,
  val future: CompletableFuture<ConnectionHandle>,
  val retryCoroutine: AtomicInteger,
  val stackTrace: String
) {

  /**
   * Shared by all instances: a packed table filled once at class load, plus a lazily filled cache
   * of restored strings with the same slots.
   */
  companion object {
    /**
     * Raw masked entries, indexed by the slot that decodeString computes; never modified after
     * init.
     */
    private val encryptedStrings: Array<String?>
    /**
     * Restored, interned strings; a null slot means that entry has not been restored yet.
     */
    private val decodedStrings: Array<String?>

    init {
      val table = arrayOfNulls<String>(18)
      // The first call fills from slot 0 and returns the next free slot. That return value is the
      // start for the second call, so both sources land back to back in the one 18-entry table.
      val count = unpack("", '\u0015', 99, table, 0)
      unpack("", '\u0019', 46, table, count)
      encryptedStrings = table
      // Same size as the raw table so that a slot index is valid in both arrays.
      decodedStrings = arrayOfNulls(18)
    }

    // Splits a packed source into length-prefixed chunks, unmasks each one and stores it from the given slot on.
    private fun unpack(packed: String, firstLength: Char, key: Int, target: Array<String?>, start: Int): Int {
      // Next slot to write; it starts at the caller's offset and is returned so that calls can be
      // chained.
      var count = start
      // The first chunk's length comes from the parameter; each later chunk's length is read from
      // a one-character prefix in the source.
      var length: Int = firstLength.code
      // Starts at -1 because the loop pre-increments. The first pass reads from 0, and later
      // passes step over the length prefix character.
      var pos = -1
      while (true) {
        pos++
        val chunk: CharArray = packed.substring(pos, pos + length).toCharArray()
        var index = 0
        // A do-while touches index 0 before checking the size, so each chunk must hold at least
        // one character.
        do {
          // The per-position mask repeats every 7 characters and is combined with the call's key
          // before the XOR.
          val mask: Int = when (index % 7) {
            0 -> 58
            1 -> 89
            2 -> 20
            3 -> 21
            4 -> 64
            5 -> 29
            else -> 79
          }
          chunk[index] = (chunk[index].code xor (key xor mask)).toChar()
          index++
        } while (index < chunk.size)
        // Interning lets equal restored constants share one instance.
        target[count++] = String(chunk).intern()
        // After this, pos points at the next chunk's length prefix, or at the end of the source.
        pos += length
        if (pos < packed.length) {
          length = packed[pos].code
          continue
        }
        // Returns one past the last slot written, for example start 0 with three chunks returns 3.
        return count
      }
    }

    // Decodes and caches the constant selected by token and salt.
    private fun decodeString(token: Int, seed: Int, salt: Int): String {
      // The slot is cut to 16 bits, but the tables hold 18 entries, so callers must pass token and
      // salt values whose combination lands in 0..17.
      val slot = (token xor salt xor 0x3489) and 0xFFFF
      // Each slot is restored at most once while it stays cached; later calls return the cached,
      // interned string.
      if (decodedStrings[slot] == null) {
        // Works on a copy of the characters so that the raw table stays untouched.
        val chars: CharArray = encryptedStrings[slot]!!.toCharArray()
        // The low byte of the first character picks a base value from a fixed 256-entry lookup.
        val base: Int = when (chars[0].code and 0xFF) {
          0 -> {
            77
          }

          1 -> {
            11
          }

          2 -> {
            151
          }

          3 -> {
            128
          }

          4 -> {
            220
          }

          5 -> {
            236
          }

          6 -> {
            250
          }

          7 -> {
            175
          }

          8 -> {
            105
          }

          9 -> {
            87
          }

          10 -> {
            255
          }

          11 -> {
            35
          }

          12 -> {
            38
          }

          13 -> {
            213
          }

          14 -> {
            216
          }

          15 -> {
            230
          }

          16 -> {
            243
          }

          17 -> {
            56
          }

          18 -> {
            124
          }

          19 -> {
            219
          }

          20 -> {
            245
          }

          21 -> {
            155
          }

          22 -> {
            85
          }

          23 -> {
            65
          }

          24 -> {
            72
          }

          25 -> {
            133
          }

          26 -> {
            177
          }

          27 -> {
            200
          }

          28 -> {
            84
          }

          29 -> {
            196
          }

          30 -> {
            71
          }

          31 -> {
            123
          }

          32 -> {
            28
          }

          33 -> {
            25
          }

          34 -> {
            118
          }

          35 -> {
            103
          }

          36 -> {
            101
          }

          37 -> {
            129
          }

          38 -> {
            61
          }

          39 -> {
            8
          }

          40 -> {
            174
          }

          41 -> {
            3
          }

          42 -> {
            150
          }

          43 -> {
            76
          }

          44 -> {
            69
          }

          45 -> {
            106
          }

          46 -> {
            229
          }

          47 -> {
            238
          }

          48 -> {
            97
          }

          49 -> {
            92
          }

          50 -> {
            239
          }

          51 -> {
            191
          }

          52 -> {
            208
          }

          53 -> {
            188
          }

          54 -> {
            110
          }

          55 -> {
            225
          }

          56 -> {
            119
          }

          57 -> {
            142
          }

          58 -> {
            94
          }

          59 -> {
            192
          }

          60 -> {
            169
          }

          61 -> {
            52
          }

          62 -> {
            164
          }

          63 -> {
            140
          }

          64 -> {
            12
          }

          65 -> {
            13
          }

          66 -> {
            209
          }

          67 -> {
            152
          }

          68 -> {
            64
          }

          69 -> {
            168
          }

          70 -> {
            163
          }

          71 -> {
            31
          }

          72 -> {
            211
          }

          73 -> {
            171
          }

          74 -> {
            125
          }

          75 -> {
            112
          }

          76 -> {
            126
          }

          77 -> {
            0
          }

          78 -> {
            248
          }

          79 -> {
            132
          }

          80 -> {
            54
          }

          81 -> {
            197
          }

          82 -> {
            254
          }

          83 -> {
            237
          }

          84 -> {
            111
          }

          85 -> {
            67
          }

          86 -> {
            178
          }

          87 -> {
            89
          }

          88 -> {
            240
          }

          89 -> {
            19
          }

          90 -> {
            34
          }

          91 -> {
            30
          }

          92 -> {
            99
          }

          93 -> {
            207
          }

          94 -> {
            14
          }

          95 -> {
            186
          }

          96 -> {
            227
          }

          97 -> {
            57
          }

          98 -> {
            147
          }

          99 -> {
            231
          }

          100 -> {
            210
          }

          101 -> {
            6
          }

          102 -> {
            149
          }

          103 -> {
            222
          }

          104 -> {
            120
          }

          105 -> {
            194
          }

          106 -> {
            41
          }

          107 -> {
            91
          }

          108 -> {
            252
          }

          109 -> {
            199
          }

          110 -> {
            22
          }

          111 -> {
            60
          }

          112 -> {
            144
          }

          113 -> {
            161
          }

          114 -> {
            70
          }

          115 -> {
            21
          }

          116 -> {
            253
          }

          117 -> {
            122
          }

          118 -> {
            130
          }

          119 -> {
            154
          }

          120 -> {
            135
          }

          121 -> {
            32
          }

          122 -> {
            29
          }

          123 -> {
            40
          }

          124 -> {
            127
          }

          125 -> {
            36
          }

          126 -> {
            162
          }

          127 -> {
            218
          }

          128 -> {
            27
          }

          129 -> {
            10
          }

          130 -> {
            170
          }

          131 -> {
            173
          }

          132 -> {
            108
          }

          133 -> {
            228
          }

          134 -> {
            43
          }

          135 -> {
            193
          }

          136 -> {
            167
          }

          137 -> {
            251
          }

          138 -> {
            102
          }

          139 -> {
            247
          }

          140 -> {
            51
          }

          141 -> {
            73
          }

          142 -> {
            138
          }

          143 -> {
            143
          }

          144 -> {
            202
          }

          145 -> {
            62
          }

          146 -> {
            90
          }

          147 -> {
            104
          }

          148 -> {
            232
          }

          149 -> {
            153
          }

          150 -> {
            157
          }

          151 -> {
            205
          }

          152 -> {
            5
          }

          153 -> {
            182
          }

          154 -> {
            26
          }

          155 -> {
            37
          }

          156 -> {
            80
          }

          157 -> {
            221
          }

          158 -> {
            113
          }

          159 -> {
            15
          }

          160 -> {
            146
          }

          161 -> {
            234
          }

          162 -> {
            66
          }

          163 -> {
            223
          }

          164 -> {
            203
          }

          165 -> {
            9
          }

          166 -> {
            50
          }

          167 -> {
            187
          }

          168 -> {
            179
          }

          169 -> {
            39
          }

          170 -> {
            78
          }

          171 -> {
            241
          }

          172 -> {
            201
          }

          173 -> {
            4
          }

          174 -> {
            79
          }

          175 -> {
            244
          }

          176 -> {
            117
          }

          177 -> {
            184
          }

          178 -> {
            139
          }

          179 -> {
            2
          }

          180 -> {
            58
          }

          181 -> {
            20
          }

          182 -> {
            47
          }

          183 -> {
            83
          }

          184 -> {
            17
          }

          185 -> {
            74
          }

          186 -> {
            42
          }

          187 -> {
            137
          }

          188 -> {
            165
          }

          189 -> {
            114
          }

          190 -> {
            81
          }

          191 -> {
            156
          }

          192 -> {
            249
          }

          193 -> {
            116
          }

          194 -> {
            159
          }

          195 -> {
            24
          }

          196 -> {
            215
          }

          197 -> {
            242
          }

          198 -> {
            18
          }

          199 -> {
            23
          }

          200 -> {
            115
          }

          201 -> {
            141
          }

          202 -> {
            131
          }

          203 -> {
            49
          }

          204 -> {
            134
          }

          205 -> {
            190
          }

          206 -> {
            45
          }

          207 -> {
            55
          }

          208 -> {
            86
          }

          209 -> {
            246
          }

          210 -> {
            82
          }

          211 -> {
            214
          }

          212 -> {
            7
          }

          213 -> {
            109
          }

          214 -> {
            1
          }

          215 -> {
            189
          }

          216 -> {
            75
          }

          217 -> {
            233
          }

          218 -> {
            88
          }

          219 -> {
            160
          }

          220 -> {
            180
          }

          221 -> {
            183
          }

          222 -> {
            176
          }

          223 -> {
            95
          }

          224 -> {
            226
          }

          225 -> {
            136
          }

          226 -> {
            96
          }

          227 -> {
            204
          }

          228 -> {
            46
          }

          229 -> {
            107
          }

          230 -> {
            217
          }

          231 -> {
            68
          }

          232 -> {
            181
          }

          233 -> {
            53
          }

          234 -> {
            33
          }

          235 -> {
            145
          }

          236 -> {
            93
          }

          237 -> {
            212
          }

          238 -> {
            44
          }

          239 -> {
            100
          }

          240 -> {
            198
          }

          241 -> {
            59
          }

          242 -> {
            166
          }

          243 -> {
            48
          }

          244 -> {
            158
          }

          245 -> {
            98
          }

          246 -> {
            224
          }

          247 -> {
            235
          }

          248 -> {
            16
          }

          249 -> {
            185
          }

          250 -> {
            206
          }

          251 -> {
            195
          }

          252 -> {
            172
          }

          253 -> {
            148
          }

          254 -> {
            121
          }

          else -> {
            // Because the selector is masked to 0..255 and 0..254 are listed, this branch is
            // reached only for 255.
            63
          }
        }
        // Characters at even positions start from the low byte of seed xor salt, and characters at
        // odd positions start from the next byte up.
        val mixed: Int = (seed xor salt) and 0xFF
        // Subtracting the base can go negative; adding 256 wraps it back into a byte, e.g. mixed
        // 10 with base 77 gives -67, then 189.
        var evenKey: Int = mixed - base
        if (evenKey < 0) {
          evenKey += 256
        }
        // The same wraparound as for the even key, applied to bits 8..15 of seed xor salt.
        var oddKey: Int = (((seed xor salt) and 0xFFFF) ushr 8) - base
        if (oddKey < 0) {
          oddKey += 256
        }
        var pos = 0
        val length: Int = chars.size
        // Two independent key streams alternate by position, each changing after every character
        // it handles.
        while (pos < length) {
          val c: Char = chars[pos]
          if (pos % 2 == 0) {
            chars[pos] = (c.code xor evenKey).toChar()
            // The key rotates right by 3 within a byte and then takes in the restored character.
            // The rotation must read chars[pos] after it has been rewritten, so each key depends
            // on the output so far.
            evenKey = ((evenKey ushr 0x3) or (evenKey shl 0x5) xor chars[pos].code) and 0xFF
          } else {
            chars[pos] = (c.code xor oddKey).toChar()
            oddKey = ((oddKey ushr 0x3) or (oddKey shl 0x5) xor chars[pos].code) and 0xFF
          }
          pos++
        }
        // Stored interned, so later lookups for this slot skip all the work above.
        decodedStrings[slot] = String(chars).intern()
      }
      // The slot was filled above if it was empty, so the non-null assertion holds.
      return decodedStrings[slot]!!
    }
  }


  /**
   * Runs one connection attempt. It returns normally in every case, because exceptions are caught
   * and routed to finishCreator rather than rethrown. The early returns inside try still run the
   * finally block, but they skip the ConnectionGuard check at the end. That check runs only after
   * the success path or the catch path.
   */
  suspend fun invokeSuspend() {
    // Only the low 32 bits survive toInt(); that value is the salt for every decodeString call in
    // this method.
    val stringKey = 18879150669232L
    // Counter that is advanced again on normal completion when ConnectionGuard reports 0
    val counter = ConnectionHandle.stateCounter()
    val logger: Logger = ChannelLogging.logger()
    // Debug messages are built only when debug is enabled, so string assembly and decoding are
    // skipped otherwise. Info and warn messages below are always built.
    if (logger.isDebugEnabled) {
      logger.debug(
        sessionKey + decodeString(-1525523730 + -(-11851 and 0xFFFF), 1525523730 + (-15785 and 0xFFFF), stringKey.toInt()),
        null
      as Throwable?)
    }
    // A child of lifetimeDef, so it also ends if the parent ends. It is passed to createConnection
    // and to every finishCreator call. On success it is left alive here.
    val nested = lifetimeDef.createNested()
    // Set only on the null-handle path, so the finally block can pick which debug message to log.
    // It stays false on the other returns and on exceptions.
    var handleMissing = false
    try {
      val logger1 = ChannelLogging.logger()
      if (logger1.isDebugEnabled) {
        logger1.debug(
          sessionKey + decodeString(-1525523730 + -(-11850 and 0xFFFF), 1525523730 + (-22364 and 0xFFFF), stringKey.toInt()) + participant.name,
          null
        as Throwable?)
      }
      // A null result means the participant produced no connection; this is handled as a normal
      // outcome, not an error.
      val handle: ConnectionHandle? = participant.createConnection(nested)
      // The name is read with a safe call, so this log line also covers the null case.
      ChannelLogging.logger().info(
        sessionKey + decodeString(
          -1525523730 + -(-11853 and 0xFFFF),
          -1525523730 + -(-17636 and 0xFFFF),
          stringKey.toInt()
        ) + handle?.name
      )
      if (handle == null) {
        val logger2 = ChannelLogging.logger()
        if (logger2.isDebugEnabled) {
          logger2.debug(
            sessionKey + decodeString(
              -1525523730 + -(-11852 and 0xFFFF),
              -1525523730 + -(-20004 and 0xFFFF),
              stringKey.toInt()
            ),
            null
          as Throwable?)
        }
        // No handle exists to attach, so the attempt is handed straight to finishCreator with its
        // nested lifetime.
        CreatorRegistry.finishCreator(
          retryCoroutine,
          registry,
          future,
          stackTrace,
          attempt,
          sessionKey,
          participant,
          nested
        )
        handleMissing = true
        return
      }
      // The attempt number is set before the handle is attached, so the registry only ever sees a
      // handle that is already tagged.
      handle.assignAttempt(attempt)
      registry.attachSession(sessionKey, handle)
      // Suspends until the registry reports whether transport for this session and handle is
      // ready; false means it did not become ready.
      val awaited: Boolean = registry.awaitTransport(sessionKey, handle)
      if (!awaited) {
        ChannelLogging.logger().info(
          sessionKey + decodeString(
            -1525523730 + -(-11854 and 0xFFFF),
            -1525523730 + -(-23768 and 0xFFFF),
            stringKey.toInt()
          ) + handle.name + decodeString(
            -1525523730 + -(-11857 and 0xFFFF),
            -1525523730 + -(-12867 and 0xFFFF),
            stringKey.toInt()
          )
        )
        // The handle stays attached here; only finishCreator is called after the log line.
        CreatorRegistry.finishCreator(
          retryCoroutine,
          registry,
          future,
          stackTrace,
          attempt,
          sessionKey,
          participant,
          nested
        )
        return
      }
      ChannelLogging.logger().info(
        sessionKey + decodeString(
          -1525523730 + -(-11843 and 0xFFFF),
          1525523730 + 25286,
          stringKey.toInt()
        ) + handle.name + decodeString(-1525523730 + -(-11842 and 0xFFFF), 1525523730 + (-31002 and 0xFFFF), stringKey.toInt())
      )
      // CompletableFuture.complete returns false if the future already holds a result or
      // exception, so this handle would not be the one callers receive.
      val completed: Boolean = future.complete(handle)
      val logger3 = ChannelLogging.logger()
      if (logger3.isDebugEnabled) {
        logger3.debug(
          sessionKey + decodeString(
            -1525523730 + -(-11845 and 0xFFFF),
            1525523730 + (-12115 and 0xFFFF),
            stringKey.toInt()
          ) + handle.name + decodeString(
            -1525523730 + -(-11844 and 0xFFFF),
            -1525523730 + -(-14679 and 0xFFFF),
            stringKey.toInt()
          ) + completed,
          null
        as Throwable?)
      }
      // Losing the race means this connection has no consumer, so its connection is closed before
      // the attempt is finished as a failure.
      if (!completed) {
        ChannelLogging.logger().warn(
          sessionKey + decodeString(
            -1525523730 + -(-11847 and 0xFFFF),
            1525523730 + (-13263 and 0xFFFF),
            stringKey.toInt()
          ) + handle.name + decodeString(
            -1525523730 + -(-11846 and 0xFFFF),
            -1525523730 - 28166,
            stringKey.toInt()
          )
        )
        handle.connection().close()
        CreatorRegistry.finishCreator(
          retryCoroutine,
          registry,
          future,
          stackTrace,
          attempt,
          sessionKey,
          participant,
          nested
        )
        return
      }
      // Reached only when this attempt's handle became the future's value.
      ChannelLogging.logger().info(
        sessionKey + decodeString(
          -1525523730 + -(-11849 and 0xFFFF),
          1525523730 + 32516,
          stringKey.toInt()
        ) + handle.name
      )
    } catch (e: Throwable) {
      // Any throwable from the steps above is logged at debug level with the exception attached,
      // and is then swallowed.
      ChannelLogging.logger().debug(
        sessionKey + decodeString(
          -1525523730 + -(-11848 and 0xFFFF),
          -1525523730 - 26748,
          stringKey.toInt()
        ) + participant.name + decodeString(
          -1525523730 + -(-11835 and 0xFFFF),
          1525523730 + (-24869 and 0xFFFF),
          stringKey.toInt()
        ) + e.message,
        e
      )
      // The same hand-off as the other failure paths, so a thrown exception and a reported failure
      // end the same way.
      CreatorRegistry.finishCreator(
        retryCoroutine,
        registry,
        future,
        stackTrace,
        attempt,
        sessionKey,
        participant,
        nested
      )
    } finally {
      // Runs on every exit from try, including the early returns and the catch path.
      val logger4 = ChannelLogging.logger()
      if (logger4.isDebugEnabled) {
        if (handleMissing) {
          logger4.debug(
            sessionKey + decodeString(
              -1525523730 + -(-11855 and 0xFFFF),
              -1525523730 + -(-14142 and 0xFFFF),
              stringKey.toInt()
            ),
            null
          as Throwable?)
        } else {
          logger4.debug(
            sessionKey + decodeString(
              -1525523730 + -(-11856 and 0xFFFF),
              1525523730 + (-11210 and 0xFFFF),
              stringKey.toInt()
            ),
            null
          as Throwable?)
        }
      }
    }
    // Uses the counter value read at method entry, so the new value is that value plus one, e.g. 4
    // becomes 5, even if the counter changed while this attempt was suspended.
    if (ConnectionGuard.currentState() == 0) {
      ConnectionHandle.updateStateCounter(counter + 1)
    }
  }
}
