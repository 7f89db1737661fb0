/*
 * Reconnects the client by calling owner.connect with the latest ConnectionInfo from the
 * StateFlow, one attempt after another, until a call returns normally. A single lifetime from
 * owner.connectionLifetimes covers the whole run, and each attempt gets its own nested lifetime
 * under it. A failed attempt terminates its nested lifetime and reports the failure to the
 * lifecycle usage logger. It then retries after the RetrySettings delay, retries at once if the
 * URI changed, or rethrows for C and ConnectionFailure. On success the elapsed monotonic time goes
 * to owner.onReconnected, and log texts come from a companion table that is decoded lazily and
 * cached per slot.
 */
package com.jetbrains.thinclient.launch

import com.intellij.platform.split.connection.o.d.C
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.rd.platform.codeWithMe.statistics.CodeWithMeLifecycleUsagesCollector
import com.jetbrains.thinclient.launch.errors.ConnectionFailure
import com.jetbrains.thinclient.launch.retry.RetrySettings
import com.jetbrains.thinclient.launch.service.ServiceLocator
import java.util.concurrent.CancellationException
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.StateFlow

/**
 * Only the low 32 bits are used, through toInt(), and every decodeString call passes them as the
 * seed that is XORed into both the slot and the key.
 */
private const val STRING_SEED = 34110900314312L

/**
 * Holds only the flow and the owner, so separate invoke calls share state only through owner.
 */
internal class ReconnectAction(
  private val flow: StateFlow<ConnectionInfo>,
  private val owner: ClientConnectionManager
) {

  /**
   * Returns normally only after a successful connect; otherwise it ends by throwing, either on
   * cancellation or on a C or ConnectionFailure whose target URI did not change.
   */
  suspend operator fun invoke(scope: CoroutineScope) {
    // Read only for the starting log line; the loop reads flow.value again before every attempt.
    val initialInfo = flow.value
    with(owner) { ClientConnectionManager.LOG.logInfo(decodeString(-270135270 - -(-1606).toChar().code, -270135270 - -(-3342).toChar().code, STRING_SEED.toInt()) + initialInfo.uri) }

    // Taken once per run, so all attempts of this run nest under the same parent lifetime.
    val connectionLifetime = owner.connectionLifetimes.next()
    // Declared outside the loop so the success log after it reports the URI of the attempt that
    // actually connected.
    var info: ConnectionInfo = flow.value

    // The mark is taken before the first attempt, so the measured duration includes failed
    // attempts and retry delays.
    val mark = TimeSource.Monotonic.markNow()
    while (true) {
      // Throws if the scope was cancelled, so no new attempt starts after cancellation.
      scope.ensureActive()
      info = flow.value
      // Set again on every retry, not only on the first attempt.
      ServiceLocator.state.transitionTo(ConnectionStateKind.Connecting)
      // A fresh nested lifetime per attempt lets a failed attempt be torn down without ending the
      // run's parent lifetime.
      val nextLifetime = connectionLifetime.createNested()
      try {
        owner.connect(nextLifetime.lifetime, info)
        // On success the nested lifetime is left alive and the loop ends.
        break
      } catch (e: CancellationException) {
        // Terminated before rethrowing so the cancelled attempt's lifetime does not outlive it.
        nextLifetime.terminate()
        throw e
      } catch (t: Throwable) {
        nextLifetime.terminate()

        // Reported for every non-cancellation failure, including ones rethrown just below,
        // together with the current direct and UI-thread ping values.
        CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger.onReconnectionFailed(
          owner.context.sessionInfo.identifier,
          true,
          owner.context.sessionInfo.identifier,
          owner.context.pingTracker.pingDirect.value,
          owner.context.pingTracker.pingUiThread.value,
        )
        // These two failure types never wait: they either retry immediately or end the run.
        if (t is C || t is ConnectionFailure) {
          // Retry at once if the target changed meanwhile, otherwise give up.
          val newInfo = flow.value
          if (info.uri != newInfo.uri) {
            with(owner) { ClientConnectionManager.LOG.logInfo(decodeString(-270135270 - -(-1605).toChar().code, 270004200 + (-9034).toChar().code, STRING_SEED.toInt()) + newInfo.uri + decodeString(-270135270 - -(-1604).toChar().code, -270004200 + -(-11650).toChar().code, STRING_SEED.toInt()) + info.uri + decodeString(-270135270 - -(-1603).toChar().code, -270135270 - -(-1377).toChar().code, STRING_SEED.toInt())) }
            // Skips the retry delay because the new target has not been tried yet.
            continue
          }

          if (t is C) {
            with(owner) { ClientConnectionManager.LOG.logInfo(decodeString(-270135270 - -(-1610).toChar().code, 270004200 + (-3309).toChar().code, STRING_SEED.toInt()) + t.message + decodeString(-270135270 - -(-1609).toChar().code, 270004200 + (-10861).toChar().code, STRING_SEED.toInt()), t) }
          } else {
            with(owner) { ClientConnectionManager.LOG.logInfo(decodeString(-270135270 - -(-1608).toChar().code, 270004200 + (-1257).toChar().code, STRING_SEED.toInt()) + (t as com.intellij.platform.split.connection.o.d.d).message + decodeString(-270135270 - -(-1607).toChar().code, -270004200 + -(-19050).toChar().code, STRING_SEED.toInt()), t) }
          }
          // The original failure propagates, its lifetime is already terminated, and onReconnected
          // is not called.
          throw t
        }

        // Any other throwable is retried with no attempt limit. The delay is read from
        // RetrySettings.current on each failure, so a changed setting applies to the next wait.
        val delayInterval = RetrySettings.current.reconnectDelay().get()
        with(owner) { ClientConnectionManager.LOG.logInfo(decodeString(-270135270 - -(-1598).toChar().code, -270004200 + -(-12807).toChar().code, STRING_SEED.toInt()) + t.message + decodeString(-270135270 - -(-1597).toChar().code, -270004200 + -(-15263).toChar().code, STRING_SEED.toInt()) + delayInterval.toString(), t) }
        // delay suspends cancellably, so cancelling during the wait ends the run with
        // CancellationException.
        delay(delayInterval)
      }
    }
    // Measured before the final cancellation check, so the value covers all attempts and delays up
    // to the successful connect.
    val duration = mark.elapsedNow()
    // If the scope was cancelled after connect returned, this throws and onReconnected is not
    // called.
    scope.ensureActive()

    owner.onReconnected(duration)
    // inWholeMilliseconds truncates, so a duration of 1.9996 s is logged as 1999.
    with(owner) { ClientConnectionManager.LOG.logInfo(decodeString(-270135270 - -(-1596).toChar().code, -270135270 - -(-2109).toChar().code, STRING_SEED.toInt()) + info.uri + decodeString(-270135270 - -(-1595).toChar().code, -270004200 + -(-21965).toChar().code, STRING_SEED.toInt()) + duration.inWholeMilliseconds + decodeString(-270135270 - -(-1602).toChar().code, 270004200 + (-10815).toChar().code, STRING_SEED.toInt())) }
  }

  companion object {
    // Encoded string table: two blobs of length-prefixed segments, each XOR-masked.
    private val strings = arrayOfNulls<String>(14).apply {
      var count = 0
      var blob = ""
      var blobLength = "".length
      // The first segment's length comes from this char code, 43. Position starts at -1 because
      // the loop increments it before reading.
      var segmentLength = '+'.code
      var position = -1
      var charKey = 12
      var secondBlob = false
      while (true) {
        // Steps past the length-prefix char, or from -1 to 0 for the first segment.
        position++
        val chars = blob.substring(position, position + segmentLength).toCharArray()
        var index = 0
        do {
          val mask = when (index % 7) {
            0 -> 65
            1 -> 68
            2 -> 92
            3 -> 68
            4 -> 20
            5 -> 121
            else -> 38
          }
          chars[index] = (chars[index].code xor (charKey xor mask)).toChar()
          index++
        } while (index < chars.size)
        // count only increases, so the segments of both blobs together must fill all 14 slots and
        // no more.
        this[count++] = String(chars).intern()
        position += segmentLength
        if (position < blobLength) {
          // After a segment, position points at the next length-prefix char, whose code gives the
          // next segment's length.
          segmentLength = blob[position].code
          continue
        }
        // Once the first blob is used up, the state switches to the second blob with charKey 69
        // and an initial length of 3; the loop ends after the second blob.
        if (secondBlob) break
        blob = ""
        blobLength = "".length
        segmentLength = 3
        position = -1
        charKey = 69
        secondBlob = true
      }
    }

    /**
     * Same size as strings, so any slot computed below must fall in 0..13.
     */
    private val decodedCache = arrayOfNulls<String>(14)

    private fun decodeString(id: Int, key: Int, seed: Int): String {
      // Only the low 16 bits of id xor seed xor the constant pick the slot, and the key argument
      // has no effect on the choice.
      val slot = (id xor seed xor 0xffffa91c.toInt()) and 0xffff
      if (decodedCache[slot] == null) {
        val decoded = strings[slot]!!.toCharArray()
        // The low byte of the first stored char selects a shift from this table; only byte 255
        // reaches the else branch.
        val shift = when (decoded[0].code and 255) {
          0 -> 100
          1 -> 13
          2 -> 167
          3 -> 155
          4 -> 21
          5 -> 156
          6 -> 165
          7 -> 117
          8 -> 52
          9 -> 70
          10 -> 107
          11 -> 101
          12 -> 53
          13 -> 190
          14 -> 103
          15 -> 46
          16 -> 121
          17 -> 66
          18 -> 26
          19 -> 145
          20 -> 77
          21 -> 148
          22 -> 17
          23 -> 96
          24 -> 114
          25 -> 150
          26 -> 130
          27 -> 177
          28 -> 195
          29 -> 184
          30 -> 203
          31 -> 51
          32 -> 143
          33 -> 129
          34 -> 54
          35 -> 84
          36 -> 230
          37 -> 34
          38 -> 47
          39 -> 170
          40 -> 192
          41 -> 69
          42 -> 228
          43 -> 141
          44 -> 247
          45 -> 189
          46 -> 102
          47 -> 149
          48 -> 82
          49 -> 71
          50 -> 245
          51 -> 182
          52 -> 7
          53 -> 42
          54 -> 214
          55 -> 209
          56 -> 131
          57 -> 133
          58 -> 86
          59 -> 128
          60 -> 144
          61 -> 95
          62 -> 116
          63 -> 81
          64 -> 0
          65 -> 147
          66 -> 124
          67 -> 204
          68 -> 99
          69 -> 236
          70 -> 73
          71 -> 1
          72 -> 146
          73 -> 87
          74 -> 75
          75 -> 112
          76 -> 127
          77 -> 137
          78 -> 38
          79 -> 206
          80 -> 29
          81 -> 123
          82 -> 193
          83 -> 157
          84 -> 212
          85 -> 231
          86 -> 211
          87 -> 246
          88 -> 180
          89 -> 134
          90 -> 118
          91 -> 25
          92 -> 37
          93 -> 33
          94 -> 229
          95 -> 208
          96 -> 65
          97 -> 240
          98 -> 15
          99 -> 19
          100 -> 14
          101 -> 164
          102 -> 93
          103 -> 237
          104 -> 74
          105 -> 249
          106 -> 227
          107 -> 136
          108 -> 215
          109 -> 83
          110 -> 60
          111 -> 18
          112 -> 98
          113 -> 175
          114 -> 125
          115 -> 255
          116 -> 28
          117 -> 111
          118 -> 238
          119 -> 104
          120 -> 109
          121 -> 185
          122 -> 12
          123 -> 218
          124 -> 251
          125 -> 8
          126 -> 161
          127 -> 85
          128 -> 140
          129 -> 110
          130 -> 207
          131 -> 241
          132 -> 30
          133 -> 3
          134 -> 220
          135 -> 191
          136 -> 67
          137 -> 178
          138 -> 158
          139 -> 173
          140 -> 169
          141 -> 20
          142 -> 210
          143 -> 198
          144 -> 113
          145 -> 16
          146 -> 179
          147 -> 168
          148 -> 76
          149 -> 163
          150 -> 6
          151 -> 80
          152 -> 59
          153 -> 35
          154 -> 174
          155 -> 221
          156 -> 44
          157 -> 153
          158 -> 138
          159 -> 41
          160 -> 224
          161 -> 36
          162 -> 139
          163 -> 160
          164 -> 188
          165 -> 32
          166 -> 235
          167 -> 48
          168 -> 22
          169 -> 234
          170 -> 199
          171 -> 90
          172 -> 225
          173 -> 187
          174 -> 108
          175 -> 201
          176 -> 202
          177 -> 197
          178 -> 63
          179 -> 219
          180 -> 115
          181 -> 40
          182 -> 194
          183 -> 31
          184 -> 205
          185 -> 89
          186 -> 10
          187 -> 2
          188 -> 181
          189 -> 159
          190 -> 239
          191 -> 92
          192 -> 56
          193 -> 45
          194 -> 172
          195 -> 250
          196 -> 122
          197 -> 64
          198 -> 243
          199 -> 213
          200 -> 223
          201 -> 132
          202 -> 43
          203 -> 62
          204 -> 126
          205 -> 253
          206 -> 106
          207 -> 254
          208 -> 248
          209 -> 200
          210 -> 68
          211 -> 252
          212 -> 142
          213 -> 72
          214 -> 244
          215 -> 88
          216 -> 171
          217 -> 58
          218 -> 226
          219 -> 50
          220 -> 97
          221 -> 242
          222 -> 222
          223 -> 176
          224 -> 119
          225 -> 61
          226 -> 11
          227 -> 233
          228 -> 217
          229 -> 186
          230 -> 79
          231 -> 162
          232 -> 166
          233 -> 9
          234 -> 151
          235 -> 49
          236 -> 55
          237 -> 154
          238 -> 216
          239 -> 196
          240 -> 120
          241 -> 23
          242 -> 183
          243 -> 135
          244 -> 57
          245 -> 27
          246 -> 94
          247 -> 152
          248 -> 24
          249 -> 91
          250 -> 78
          251 -> 232
          252 -> 5
          253 -> 39
          254 -> 4
          else -> 105
        }
        // The low byte of key xor seed keys the even positions and the second byte keys the odd
        // ones, each reduced by shift and wrapped into 0..255. For example, a low byte of 10 with
        // shift 13 gives -3 + 256 = 253.
        val mixed = key xor seed
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) oddKey += 256
        for (i in decoded.indices) {
          if (i % 2 == 0) {
            decoded[i] = (decoded[i].code xor evenKey).toChar()
            // After each char the key rotates right by 3 within 8 bits and is XORed with the
            // decoded char, so each char depends on every earlier char of the same parity. For
            // example, key 1 becomes 32 before the XOR.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor decoded[i].code) and 0xff
          } else {
            decoded[i] = (decoded[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor decoded[i].code) and 0xff
          }
        }
        // Decoded once per slot; later calls return the cached interned string without decoding
        // again.
        decodedCache[slot] = String(decoded).intern()
      }
      return decodedCache[slot]!!
    }
  }
}
