/*
 * Maintains a connection to one server by running an endless retry loop in a coroutine launched in
 * the ConnectionRegistry scope. start stores the server URI in the registry, and then connect sets
 * the local user name and hands off to connectWithRetries. Each attempt opens a tracing span and
 * collects the registry's connection-info StateFlow on the EDT, writing a client fingerprint JSON
 * file for each value it receives. Restart requests and unexpected errors are logged and retried,
 * while fatal errors and cancellation are rethrown and end the loop. Log texts and span names come
 * from a string table in the companion that is decoded on first use and cached.
 */
package com.jetbrains.thinclient.connection

import com.intellij.openapi.application.EDT
import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.diagnostic.telemetry.TelemetryManager
import com.intellij.platform.split.connection.core.errors.FatalConnectionException
import com.intellij.platform.split.connection.core.errors.RestartConnectionException
import com.intellij.platform.split.connection.core.registry.ConnectionRegistry
import com.intellij.remoteDev.tracing.RDCT
import com.intellij.remoteDev.util.LocalUserSettings
import com.jetbrains.rd.platform.codeWithMe.fingerprint.ClientFingerprint
import com.jetbrains.rd.platform.codeWithMe.fingerprint.FingerprintJsonManager
import com.jetbrains.thinclient.launch.ConnectionInfo
import com.jetbrains.thinclient.launch.FingerprintSource
import io.opentelemetry.api.trace.StatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URI

/**
 * Each instance is bound to one client name and one server URI, and neither changes after
 * construction. The same serverUri goes to the registry and into every fingerprint this instance
 * writes.
 */
class ThinClientConnector(private val clientName: String, private val serverUri: URI) : ThinClientConnection {
    /**
     * Computed once per instance through decodeString. The companion's tables are already built by
     * then, because class initialization runs before any constructor.
     */
    override val displayName: String = decodeString(
        329641050 - (-27612).toChar().code,
        329641050 - (-5059).toChar().code,
        63496466897566L.toInt()
    )

    /**
     * Returns as soon as the loop is launched. The launched job belongs to the registry's scope,
     * so cancelling the caller's coroutine does not stop the connection; only cancelling that
     * scope does.
     */
    override suspend fun start() {
        // Stored before the connection coroutine is launched, so it is set before the first
        // attempt begins.
        ConnectionRegistry.getInstance().setServerUri(serverUri)
        val scope = ConnectionRegistry.getInstance().scope()
        scope.launch {
            coroutineScope {
                // The flow is read from the registry when the coroutine starts. connect never
                // returns normally, so this job ends only with an exception or cancellation.
                this@ThinClientConnector.connect(ConnectionRegistry.getInstance().connectionInfoFlow(), clientName)
            }
        }
    }

    /**
     * Returns Nothing. Once the retry loop runs, it is left only by a FatalConnectionException or
     * a CancellationException.
     */
    public suspend fun connect(connectionInfoFlow: StateFlow<ConnectionInfo?>, userName: String): Nothing {
        // The user name is set once, before the first attempt, and not again on each retry.
        LocalUserSettings.setUserName(userName)

        coroutineScope {
            this@ThinClientConnector.connectWithRetries(connectionInfoFlow)
        }
    }

    // Keeps reconnecting until a fatal connection error or cancellation ends the loop.
    private suspend fun connectWithRetries(connectionInfoFlow: StateFlow<ConnectionInfo?>): Nothing {
        // Only the low 32 bits of this constant reach decodeString, through toInt. It serves as
        // the key for every string decoded in this method.
        val stringKey = 30249536126041L
        // The registry is marked as connecting once, before the first attempt, and the loop itself
        // never changes this flag.
        ConnectionRegistry.getInstance().setConnecting(true)

        while (true) {
            // This check sits outside the try, so a cancelled job throws here straight out of the
            // loop without reaching the logging handlers below.
            currentCoroutineContext().ensureActive()

            try {
                // The tracer and span name are looked up again on every attempt, so each attempt
                // gets its own spans.
                val tracer = TelemetryManager.getTracer(RDCT)
                val spanName = decodeString(
                    -81394470 + -(-14877).toChar().code,
                    81394470 + (-30370).toChar().code,
                    stringKey.toInt()
                )
                // A span with a derived name is started and ended at once, with no work inside it.
                // It marks each attempt before the main span opens.
                tracer.spanBuilder(
                    spanName + decodeString(
                        -81394470 + -(-14876).toChar().code,
                        -81394470 + -(-6530).toChar().code,
                        stringKey.toInt()
                    )
                ).startSpan().end()
                // This span covers the whole attempt. It is made current around runOnEdt and is
                // always ended in the finally block.
                val span = tracer.spanBuilder(spanName).startSpan()
                try {
                    span.makeCurrent().use {
                        runOnEdt(connectionInfoFlow)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown before the generic handler, so a cancelled attempt
                    // is not marked as an error span.
                    throw e
                } catch (e: Throwable) {
                    // Any other failure, including fatal and restart exceptions, marks the span
                    // ERROR and is then rethrown to the outer handlers, which decide whether to
                    // retry.
                    span.setStatus(StatusCode.ERROR)
                    throw e
                } finally {
                    span.end()
                }
            } catch (e: FatalConnectionException) {
                // A fatal error is logged with its message between two fixed texts and then
                // rethrown. This ends the loop and the connect call.
                logger.info(
                    decodeString(
                        -81394470 + -(-14881).toChar().code,
                        -81394470 + -(-5592).toChar().code,
                        stringKey.toInt()
                    ) + e.message + decodeString(
                        -81394470 + -(-14880).toChar().code,
                        81394470 + (-30753).toChar().code,
                        stringKey.toInt()
                    )
                )
                throw e
            } catch (e: RestartConnectionException) {
                // A restart request is logged and swallowed, so the loop starts the next attempt
                // at once, with no pause between attempts.
                logger.info(
                    decodeString(
                        -81394470 + -(-14879).toChar().code,
                        81394470 + (-19699).toChar().code,
                        stringKey.toInt()
                    ) + e.message + decodeString(
                        -81394470 + -(-14878).toChar().code,
                        81394470 + (-29068).toChar().code,
                        stringKey.toInt()
                    )
                )
            } catch (e: CancellationException) {
                // Cancellation raised inside an attempt is logged and rethrown, so the coroutine
                // ends as cancelled instead of retrying.
                logger.info(
                    decodeString(
                        -81394470 + -(-14885).toChar().code,
                        -81394470 + -(-4050).toChar().code,
                        stringKey.toInt()
                    )
                )
                throw e
            } catch (ex: Throwable) {
                // Any other failure is logged as an error with its stack trace, and the loop tries
                // again. Only the fatal and cancellation branches stop it.
                logger.error(
                    decodeString(
                        -81394470 + -(-14884).toChar().code,
                        81394470 + (-10453).toChar().code,
                        stringKey.toInt()
                    ),
                    ex
                )
            }
        }
    }

    /**
     * Switches to the EDT for the whole collection. It returns Nothing because collecting a
     * StateFlow never completes, so it ends only by an exception from writeFingerprint or by
     * cancellation.
     */
    private suspend fun runOnEdt(connectionInfoFlow: StateFlow<ConnectionInfo?>): Nothing =
        withContext(Dispatchers.EDT) {
            // Each value the flow delivers triggers a write, including the current value at
            // subscription and null. The value itself is ignored and the constructor's serverUri
            // is used instead. StateFlow skips values equal to the previous one, so a repeated
            // equal value writes nothing new.
            connectionInfoFlow.collect { writeFingerprint(serverUri) }
        }

    /**
     * This function writes the fingerprint of the current client to the JSON file.
     */
    private fun writeFingerprint(uri: URI) {
        // Its low 32 bits become the decodeString key for the fallback hash below.
        val stringKey = 126409699430730L
        // If computing the hash throws anything, a fixed string from the table is used instead, so
        // a fingerprint is still written without a project hash.
        val projectPathHash = runCatching { FingerprintSource.computeHash() }.getOrElse {
            decodeString(
                -222032580 - -(-14669).toChar().code,
                222032580 - (-12018).toChar().code,
                stringKey.toInt()
            )
        }

        // The fingerprint combines the server URI with the project path hash, whether real or
        // fallback.
        val fingerprint = ClientFingerprint.from(uri, projectPathHash)

        // A new manager is created for every write, and each collected value writes the session
        // fingerprint again.
        FingerprintJsonManager().writeSessionFingerprint(fingerprint)
    }

    companion object {
        /**
         * Filled once in init with 17 entries. decodeString reads it at the slot derived from its
         * arguments.
         */
        private val encodedStrings: Array<String?>
        /**
         * A lazily filled cache parallel to encodedStrings. Each slot stays null until its string
         * is first requested.
         */
        private val decodedStrings: Array<String?>
        /**
         * Created last in init, after both string arrays are assigned.
         */
        private val logger: Logger

        // Builds the table of encoded string constants.
        init {
            // Seventeen slots, filled in order through count across both data blocks.
            val strings = arrayOfNulls<String>(17)
            var count = 0
            var data = ""
            var dataLength = data.length
            // Length of the first segment only. Each later length is read from the character just
            // after the previous segment.
            var segmentLength = 8
            // Starts at -1 because the loop increments it before reading, so the first segment
            // begins at index 0.
            var position = -1
            var key = 116
            var lastPart = false
            while (true) {
                position++
                val chars = data.substring(position, position + segmentLength).toCharArray()
                var index = 0
                do {
                    // Each character is XORed with key XOR a mask chosen by its index modulo 7, so
                    // the mask sequence repeats every seven characters within a segment.
                    val mask = when (index % 7) {
                        0 -> 123
                        1 -> 54
                        2 -> 68
                        3 -> 2
                        4 -> 126
                        5 -> 84
                        else -> 95
                    }
                    chars[index] = (chars[index].code xor (key xor mask)).toChar()
                    index++
                } while (index < chars.size)
                strings[count++] = String(chars).intern()
                // Moves to the length character of the next segment. For example, a segment at
                // 0..7 leaves position at 8, the character at 8 gives the next length, and the
                // next increment starts reading at 9.
                position += segmentLength
                if (position < dataLength) {
                    segmentLength = data[position].code
                    continue
                }
                // lastPart is set only when switching to the second block, so the loop stops when
                // that block runs out.
                if (lastPart) {
                    break
                }
                // The second block restarts from position -1 with its own starting segment length
                // of 9 and key of 5.
                data = ""
                dataLength = data.length
                segmentLength = 9
                position = -1
                key = 5
                lastPart = true
            }
            encodedStrings = strings
            decodedStrings = arrayOfNulls(17)
            logger = Logger.getInstance(Companion::class.java)
        }

        // Decodes an encoded string constant once and caches the result.
        private fun decodeString(id: Int, seed: Int, key: Int): String {
            // The slot is the low 16 bits of id XOR key XOR a fixed constant. It must fall within
            // the 17 slots, or the array access throws.
            val index = (id xor key xor 0xffffc2aa.toInt()) and 0xffff
            // Each slot is decoded only once; later calls return the cached interned string.
            if (decodedStrings[index] == null) {
                // The non-null assertion fails if init never filled this slot.
                val chars = encodedStrings[index]!!.toCharArray()
                // The low byte of the first encoded character picks an offset from a fixed table.
                // Values 0 to 254 are listed and 255 takes the else branch.
                val offset = when (chars[0].code and 0xff) {
                    0 -> 208
                    1 -> 28
                    2 -> 205
                    3 -> 183
                    4 -> 166
                    5 -> 181
                    6 -> 104
                    7 -> 136
                    8 -> 159
                    9 -> 204
                    10 -> 211
                    11 -> 50
                    12 -> 30
                    13 -> 140
                    14 -> 14
                    15 -> 228
                    16 -> 85
                    17 -> 153
                    18 -> 40
                    19 -> 231
                    20 -> 62
                    21 -> 82
                    22 -> 122
                    23 -> 185
                    24 -> 239
                    25 -> 242
                    26 -> 147
                    27 -> 52
                    28 -> 35
                    29 -> 41
                    30 -> 103
                    31 -> 251
                    32 -> 236
                    33 -> 221
                    34 -> 152
                    35 -> 134
                    36 -> 83
                    37 -> 176
                    38 -> 196
                    39 -> 6
                    40 -> 186
                    41 -> 128
                    42 -> 212
                    43 -> 87
                    44 -> 38
                    45 -> 171
                    46 -> 191
                    47 -> 225
                    48 -> 160
                    49 -> 120
                    50 -> 254
                    51 -> 194
                    52 -> 43
                    53 -> 227
                    54 -> 53
                    55 -> 243
                    56 -> 163
                    57 -> 46
                    58 -> 167
                    59 -> 102
                    60 -> 214
                    61 -> 9
                    62 -> 245
                    63 -> 220
                    64 -> 93
                    65 -> 126
                    66 -> 209
                    67 -> 99
                    68 -> 117
                    69 -> 48
                    70 -> 173
                    71 -> 5
                    72 -> 65
                    73 -> 0
                    74 -> 118
                    75 -> 124
                    76 -> 25
                    77 -> 219
                    78 -> 232
                    79 -> 29
                    80 -> 106
                    81 -> 233
                    82 -> 108
                    83 -> 54
                    84 -> 98
                    85 -> 112
                    86 -> 63
                    87 -> 66
                    88 -> 189
                    89 -> 193
                    90 -> 201
                    91 -> 1
                    92 -> 95
                    93 -> 76
                    94 -> 60
                    95 -> 7
                    96 -> 141
                    97 -> 57
                    98 -> 200
                    99 -> 137
                    100 -> 16
                    101 -> 31
                    102 -> 161
                    103 -> 187
                    104 -> 197
                    105 -> 215
                    106 -> 149
                    107 -> 8
                    108 -> 114
                    109 -> 75
                    110 -> 131
                    111 -> 2
                    112 -> 3
                    113 -> 18
                    114 -> 88
                    115 -> 127
                    116 -> 23
                    117 -> 175
                    118 -> 81
                    119 -> 77
                    120 -> 155
                    121 -> 129
                    122 -> 235
                    123 -> 148
                    124 -> 4
                    125 -> 68
                    126 -> 17
                    127 -> 195
                    128 -> 71
                    129 -> 51
                    130 -> 207
                    131 -> 142
                    132 -> 164
                    133 -> 130
                    134 -> 143
                    135 -> 90
                    136 -> 44
                    137 -> 10
                    138 -> 33
                    139 -> 27
                    140 -> 59
                    141 -> 234
                    142 -> 246
                    143 -> 21
                    144 -> 86
                    145 -> 55
                    146 -> 80
                    147 -> 178
                    148 -> 70
                    149 -> 96
                    150 -> 115
                    151 -> 226
                    152 -> 252
                    153 -> 150
                    154 -> 238
                    155 -> 247
                    156 -> 79
                    157 -> 154
                    158 -> 78
                    159 -> 157
                    160 -> 248
                    161 -> 69
                    162 -> 116
                    163 -> 11
                    164 -> 19
                    165 -> 67
                    166 -> 244
                    167 -> 206
                    168 -> 26
                    169 -> 123
                    170 -> 172
                    171 -> 20
                    172 -> 125
                    173 -> 135
                    174 -> 32
                    175 -> 34
                    176 -> 111
                    177 -> 12
                    178 -> 146
                    179 -> 72
                    180 -> 100
                    181 -> 94
                    182 -> 145
                    183 -> 216
                    184 -> 240
                    185 -> 74
                    186 -> 165
                    187 -> 230
                    188 -> 198
                    189 -> 113
                    190 -> 133
                    191 -> 190
                    192 -> 158
                    193 -> 162
                    194 -> 45
                    195 -> 138
                    196 -> 253
                    197 -> 89
                    198 -> 24
                    199 -> 92
                    200 -> 39
                    201 -> 42
                    202 -> 105
                    203 -> 229
                    204 -> 107
                    205 -> 119
                    206 -> 222
                    207 -> 182
                    208 -> 218
                    209 -> 15
                    210 -> 255
                    211 -> 37
                    212 -> 184
                    213 -> 203
                    214 -> 49
                    215 -> 109
                    216 -> 151
                    217 -> 132
                    218 -> 121
                    219 -> 241
                    220 -> 250
                    221 -> 213
                    222 -> 47
                    223 -> 179
                    224 -> 73
                    225 -> 169
                    226 -> 170
                    227 -> 22
                    228 -> 139
                    229 -> 156
                    230 -> 64
                    231 -> 84
                    232 -> 217
                    233 -> 101
                    234 -> 202
                    235 -> 199
                    236 -> 180
                    237 -> 174
                    238 -> 97
                    239 -> 188
                    240 -> 13
                    241 -> 36
                    242 -> 237
                    243 -> 223
                    244 -> 224
                    245 -> 144
                    246 -> 110
                    247 -> 61
                    248 -> 168
                    249 -> 177
                    250 -> 56
                    251 -> 249
                    252 -> 210
                    253 -> 192
                    254 -> 91
                    else -> 58
                }
                // seed XOR key supplies two starting keys: its low byte for even positions and its
                // second byte for odd positions.
                val mixed = seed xor key
                // The offset is subtracted modulo 256. For example, a low byte of 10 with an
                // offset of 200 gives -190, which the wrap below turns into 66.
                var evenKey = (mixed and 0xff) - offset
                if (evenKey < 0) {
                    evenKey += 256
                }
                // Bits 8 to 15 of the mixed value, reduced by the same offset and wrapped into
                // 0..255 the same way.
                var oddKey = ((mixed and 0xffff) ushr 8) - offset
                if (oddKey < 0) {
                    oddKey += 256
                }
                // Even and odd positions use separate running keys, and each key is updated after
                // every character it decodes.
                for (i in chars.indices) {
                    if (i % 2 == 0) {
                        chars[i] = (chars[i].code xor evenKey).toChar()
                        // The key is rotated right by three bits within a byte and then XORed with
                        // the just-decoded character. For example, key 1 rotates to 32, and
                        // decoding 'A' (65) makes the next even key 97. Each character therefore
                        // depends on all earlier ones of the same parity.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                    } else {
                        chars[i] = (chars[i].code xor oddKey).toChar()
                        // The odd-position key is updated the same way, using only odd-position
                        // characters.
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                    }
                }
                // Interned so repeated lookups share one instance with equal strings elsewhere.
                decodedStrings[index] = String(chars).intern()
            }
            return decodedStrings[index]!!
        }
    }
}
