/*
 * Validates and publishes connection states. Callers request a state through publishState, which
 * puts it on an event flow. A coroutine started in init compares each request with the latest
 * accepted state through isTransitionAllowed and, if the request passes, emits it on stateFlow. A
 * second coroutine hands every accepted state, in order, to the subclass's transition. Both flows
 * replay their last value, so stateFlow also serves as the current state for awaitCurrentState and
 * states, while the companion holds the shared debug switch, the logger and the cached strings
 * that decode turns into log and error text.
 */
package com.intellij.platform.split.connection.state

import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.logger
import com.intellij.platform.split.connection.channel.ConnectionGuard
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Subclasses supply tag, transition and handleExit. Construction starts both collectors in scope,
 * so they live only as long as that scope and stop when it is cancelled.
 */
public abstract class ConnectionStateMachine(protected val scope: CoroutineScope) {
    /**
     * Holds accepted states only. With one replay slot it always keeps the latest accepted state,
     * and the 10 extra slots let emitters run ahead of a slow transition collector. Because it is
     * protected, a subclass can emit into it directly and skip isTransitionAllowed.
     */
    protected val stateFlow: MutableSharedFlow<ConnectionStateKind> =
        MutableSharedFlow(replay=INITIAL_VERSION, BUFFER_CAPACITY)
    /**
     * Carries requested, not yet checked states. Before the collector subscribes, only the last
     * emitted request survives in the replay slot, so several early publishState calls collapse to
     * the newest one.
     */
    private val eventFlow: MutableSharedFlow<ConnectionStateKind> =
        MutableSharedFlow(replay=INITIAL_VERSION, BUFFER_CAPACITY)

    /**
     * Prefixes every debug line written by publishState and isTransitionAllowed, so messages from
     * different machines can be told apart.
     */
    public abstract val tag: String

    init {
        // With a replay slot free and no subscribers, tryEmit succeeds at once, so stateFlow is
        // never empty after construction.
        stateFlow.tryEmit(initialState)
        scope.launch {
            eventFlow.collect { newValue ->
                val currentValue = stateFlow.first()
                // Example: current Connected and request Faulted gives true, so Faulted is
                // emitted. A later request for Connected while Faulted logs an error, yet it is
                // still emitted.
                if (isTransitionAllowed(currentValue, newValue)) {
                    // Suspends once the transition collector is more than 10 states behind, which
                    // also pauses reading of further events.
                    stateFlow.emit(newValue)
                }
            }
        }
        scope.launch {
            // The replay slot delivers the seeded NotConnected, or whatever state is newest when
            // subscription happens, before any later state.
            stateFlow.collect { state ->
                transition(state)
            }
        }
        // Increments the ConnectionGuard counter once per constructed instance, only while debug
        // mode is off. The companion's init turns debug mode on, so this runs only after
        // setDebugMode(false).
        if (!isDebugMode()) {
            var counter = ConnectionGuard.getCounter()
            counter++
            ConnectionGuard.setCounter(counter)
        }
    }

    /**
     * Called by the state collector one state at a time, in acceptance order. A long suspension
     * here delays every later state.
     */
    public abstract suspend fun transition(state: ConnectionStateKind)

    public abstract suspend fun handleExit(exitCode: Int, message: String?)

    /**
     * Read-only view of stateFlow. A new subscriber first receives the latest accepted state, then
     * each later one.
     */
    public val states: SharedFlow<ConnectionStateKind>
        get() = stateFlow.asSharedFlow()

    /**
     * Forwards the request only while debug mode is on; otherwise it returns without logging or
     * emitting. Returning means the request was queued, not accepted: the check happens later in
     * the event collector, so awaitCurrentState called right after may still see the old state.
     */
    public suspend fun publishState(state: ConnectionStateKind) {
        // toInt keeps only the low 32 bits of this long, and that is the value decode mixes with
        // its two keys.
        val seed = 74749533565334L
        if (isDebugDisabled()) {
            return
        }
        // The debug lambda is evaluated only when debug logging is enabled, so decode and the
        // string building are skipped otherwise.
        logger.debug { tag + decode(-77237639, 77265791, seed.toInt()) + state }
        eventFlow.emit(state)
    }

    public suspend fun awaitCurrentState(): ConnectionStateKind {
        return stateFlow.first()
    }

    /* Checks current and new state kinds to somehow prevent illegal transitions. */
    private fun isTransitionAllowed(currentValue: ConnectionStateKind, newValue: ConnectionStateKind): Boolean {
        val seed = 55765269887564L
        // Logs the current and requested pair before any rule is applied, so rejected and throwing
        // cases also leave a trace.
        logger.debug {
            tag + decode(-585467488, 585483216, seed.toInt()) + currentValue +
                decode(-585467487, 585468652, seed.toInt()) + newValue
        }
        // Four outcomes are possible. True accepts the request. False drops it silently, which
        // happens for a repeat of the same state. logInvalidTransition logs an error and still
        // accepts. The two reject helpers throw. Any move to NotConnected throws, and every move
        // out of Terminated throws.
        return when (currentValue) {
            is ConnectionStateKind.NotConnected -> when (newValue) {
                is ConnectionStateKind.NotConnected -> rejectReset(currentValue, newValue)
                is ConnectionStateKind.Connecting -> true
                is ConnectionStateKind.Connected,
                is ConnectionStateKind.Faulted,
                is ConnectionStateKind.Closed,
                is ConnectionStateKind.Terminated,
                is ConnectionStateKind.Declined,
                    -> logInvalidTransition(currentValue, newValue)
            }

            is ConnectionStateKind.Connecting -> when (newValue) {
                is ConnectionStateKind.NotConnected -> rejectReset(currentValue, newValue)
                is ConnectionStateKind.Connecting -> false
                is ConnectionStateKind.Connected,
                is ConnectionStateKind.Faulted,
                is ConnectionStateKind.Closed,
                is ConnectionStateKind.Terminated,
                is ConnectionStateKind.Declined,
                    -> true
            }

            is ConnectionStateKind.Connected -> when (newValue) {
                is ConnectionStateKind.NotConnected -> rejectReset(currentValue, newValue)
                is ConnectionStateKind.Connecting,
                    -> logInvalidTransition(currentValue, newValue)

                is ConnectionStateKind.Connected -> false

                is ConnectionStateKind.Faulted,
                is ConnectionStateKind.Closed,
                is ConnectionStateKind.Terminated,
                is ConnectionStateKind.Declined,
                    -> true
            }

            is ConnectionStateKind.Faulted -> when (newValue) {
                is ConnectionStateKind.NotConnected -> rejectReset(currentValue, newValue)
                is ConnectionStateKind.Connecting,
                is ConnectionStateKind.Terminated,
                    -> true
                is ConnectionStateKind.Connected,
                is ConnectionStateKind.Closed,
                is ConnectionStateKind.Declined,
                    -> logInvalidTransition(currentValue, newValue)

                is ConnectionStateKind.Faulted -> false
            }

            is ConnectionStateKind.Closed -> when (newValue) {
                is ConnectionStateKind.NotConnected -> rejectReset(currentValue, newValue)
                is ConnectionStateKind.Connecting,
                is ConnectionStateKind.Terminated,
                    -> true
                is ConnectionStateKind.Connected,
                is ConnectionStateKind.Faulted,
                is ConnectionStateKind.Declined,
                    -> logInvalidTransition(currentValue, newValue)

                is ConnectionStateKind.Closed -> false
            }

            is ConnectionStateKind.Declined -> when (newValue) {
                is ConnectionStateKind.NotConnected -> rejectReset(currentValue, newValue)
                is ConnectionStateKind.Connecting,
                is ConnectionStateKind.Terminated,
                    -> true
                is ConnectionStateKind.Connected,
                is ConnectionStateKind.Faulted,
                is ConnectionStateKind.Closed,
                    -> logInvalidTransition(currentValue, newValue)

                is ConnectionStateKind.Declined -> false
            }

            // Leaving `Terminated` is not allowed; staying in it is a no-op.
            is ConnectionStateKind.Terminated -> when (newValue) {
                is ConnectionStateKind.NotConnected,
                is ConnectionStateKind.Connecting,
                is ConnectionStateKind.Connected,
                is ConnectionStateKind.Faulted,
                is ConnectionStateKind.Closed,
                is ConnectionStateKind.Declined,
                    -> rejectLeavingTerminated(currentValue, newValue)

                is ConnectionStateKind.Terminated -> false
            }
        }
    }

    /**
     * error throws IllegalStateException out of the event collector's launch. That ends the
     * coroutine, so it processes no further events, and the failure goes to the scope's own
     * handling.
     */
    private fun rejectReset(currentState: ConnectionStateKind, newState: ConnectionStateKind.NotConnected): Nothing {
        val seed = 127283276927948L
        error(
            decode(1921093670, 1921093003, seed.toInt()) + currentState +
                decode(1921093671, -1921121662, seed.toInt()) + newState
        )
    }

    /**
     * Used for moves the table marks as unexpected. It reports them at error level, not debug
     * level, so they show up in logs even when debug logging is off.
     */
    private fun logInvalidTransition(currentState: ConnectionStateKind, newState: ConnectionStateKind): Boolean {
        val seed = 114067749740405L
        logger.error(
            decode(2008308893, -2008305766, seed.toInt()) + currentState +
                decode(2008308894, -2008297925, seed.toInt()) + newState
        )
        return true // the transition is still allowed
    }

    /**
     * Makes Terminated final. Any request other than Terminated itself throws, with the same
     * effect on the event collector as rejectReset.
     */
    private fun rejectLeavingTerminated(currentState: ConnectionStateKind.Terminated, newState: ConnectionStateKind): Nothing {
        val seed = 30838554499506L
        error(
            decode(689330779, -689310456, seed.toInt()) + currentState +
                decode(689330777, -689321732, seed.toInt()) + newState
        )
    }

    /**
     * Shared by all instances: the debug switch, the logger, the initial state and both string
     * caches live here once per class, not per machine.
     */
    public companion object {
        // Encoded string table, split from two blobs into length-prefixed chunks.
        private val encodedStrings: Array<String?> = run {
            // Nine slots, filled in order by the loop below. Producing more chunks than that would
            // overflow the array.
            val strings = arrayOfNulls<String>(9)
            var count = 0
            var blob = ""
            var blobLength = blob.length
            var chunkLength = 14
            var offset = -1
            var key = 30
            var secondBlob = false
            // Each pass cuts one chunk, unmasks it and stores it. After the first blob runs out,
            // the loop switches once to the second blob and then stops.
            while (true) {
                // Starting offset at -1 makes the first chunk begin at 0. On later passes the
                // increment steps over the length-prefix character.
                offset++
                val chars = blob.substring(offset, offset + chunkLength).toCharArray()
                var position = 0
                do {
                    // Each character is XORed with the blob key combined with blobMask(position %
                    // 7), so the mask pattern repeats every seven characters.
                    chars[position] = (chars[position].code xor (key xor blobMask(position % 7))).toChar()
                    position++
                } while (position < chars.size)
                strings[count++] = String(chars).intern()
                offset += chunkLength
                // The character right after a chunk gives the next chunk's length. Reaching the
                // blob's end instead ends this blob.
                if (offset < blobLength) {
                    chunkLength = blob[offset].code
                    continue
                }
                if (secondBlob) {
                    break
                }
                blob = ""
                blobLength = blob.length
                // The second blob has its own first chunk length and key, and secondBlob makes its
                // end stop the loop.
                chunkLength = 34
                offset = -1
                key = 33
                secondBlob = true
            }
            strings
        }

        /**
         * Same indices as encodedStrings. decode fills a slot the first time it is asked for it
         * and serves that slot afterwards.
         */
        private val decodedStrings = arrayOfNulls<String>(9)

        private val logger = logger<Companion>()

        /**
         * Seeded into stateFlow by every instance's init.
         */
        private val initialState: ConnectionStateKind = ConnectionStateKind.NotConnected

        /**
         * Used as the replay count of both flows.
         */
        private const val INITIAL_VERSION = 1

        private const val BUFFER_CAPACITY = 10

        /**
         * A plain static flag. Changing it affects every instance, including the counter step run
         * during later construction.
         */
        private var debugMode = false

        public fun setDebugMode(value: Boolean) {
            debugMode = value
        }

        public fun isDebugMode(): Boolean {
            return debugMode
        }

        public fun isDebugDisabled(): Boolean {
            return !isDebugMode()
        }

        /**
         * The caller passes position % 7, so the input is 0 to 6, and 6 takes the else branch.
         */
        private fun blobMask(position: Int): Int = when (position) {
            0 -> 24
            1 -> 96
            2 -> 26
            3 -> 93
            4 -> 23
            5 -> 118
            else -> 75
        }

        // Decodes the string table entry selected by the given keys and caches it.
        private fun decode(id: Int, key: Int, seed: Int): String {
            // The three values are combined and cut to 16 bits, and the result must fall in 0 to 8
            // or the array access throws.
            val index = (id xor seed xor 0x43ee) and 0xffff
            if (decodedStrings[index] == null) {
                val chars = encodedStrings[index]!!.toCharArray()
                // shift is taken from the low byte of the first encoded character, mapped through
                // substitution.
                val shift = substitution(chars[0].code and 0xff)
                val mixed = key xor seed
                // Built from the low byte of key xor seed, less shift, and wrapped into 0..255.
                // For example, 10 - 40 = -30 becomes 226.
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                // Built the same way from the second byte of key xor seed.
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                // Characters at even positions use evenKey and those at odd positions use oddKey,
                // so the two key streams advance separately.
                for (position in chars.indices) {
                    if (position % 2 == 0) {
                        chars[position] = (chars[position].code xor evenKey).toChar()
                        // Rotates the 8-bit key right by 3 and folds in the decoded character, so
                        // each later key depends on the text already decoded. For example, evenKey
                        // 0x01 becomes 0x20 before the XOR.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
                    } else {
                        chars[position] = (chars[position].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
                    }
                }
                // Interned and cached, so each entry is decoded at most once per slot.
                decodedStrings[index] = String(chars).intern()
            }
            return decodedStrings[index]!!
        }

        /**
         * Maps one byte to one byte. The caller masks its input to 0..255, so only 255 reaches the
         * else branch.
         */
        private fun substitution(value: Int): Int = when (value) {
            0 -> 131
            1 -> 75
            2 -> 103
            3 -> 82
            4 -> 138
            5 -> 50
            6 -> 101
            7 -> 67
            8 -> 56
            9 -> 100
            10 -> 8
            11 -> 147
            12 -> 122
            13 -> 61
            14 -> 173
            15 -> 46
            16 -> 229
            17 -> 242
            18 -> 151
            19 -> 107
            20 -> 18
            21 -> 87
            22 -> 243
            23 -> 119
            24 -> 55
            25 -> 202
            26 -> 190
            27 -> 23
            28 -> 36
            29 -> 221
            30 -> 252
            31 -> 226
            32 -> 1
            33 -> 158
            34 -> 142
            35 -> 161
            36 -> 40
            37 -> 167
            38 -> 194
            39 -> 232
            40 -> 102
            41 -> 72
            42 -> 33
            43 -> 164
            44 -> 132
            45 -> 71
            46 -> 212
            47 -> 192
            48 -> 231
            49 -> 253
            50 -> 227
            51 -> 90
            52 -> 133
            53 -> 125
            54 -> 41
            55 -> 137
            56 -> 250
            57 -> 254
            58 -> 114
            59 -> 84
            60 -> 165
            61 -> 24
            62 -> 45
            63 -> 109
            64 -> 210
            65 -> 180
            66 -> 58
            67 -> 104
            68 -> 214
            69 -> 64
            70 -> 48
            71 -> 44
            72 -> 81
            73 -> 149
            74 -> 98
            75 -> 236
            76 -> 159
            77 -> 30
            78 -> 222
            79 -> 248
            80 -> 198
            81 -> 6
            82 -> 52
            83 -> 115
            84 -> 127
            85 -> 178
            86 -> 179
            87 -> 188
            88 -> 5
            89 -> 237
            90 -> 26
            91 -> 189
            92 -> 207
            93 -> 47
            94 -> 39
            95 -> 73
            96 -> 120
            97 -> 245
            98 -> 195
            99 -> 89
            100 -> 124
            101 -> 238
            102 -> 211
            103 -> 74
            104 -> 193
            105 -> 174
            106 -> 126
            107 -> 69
            108 -> 230
            109 -> 176
            110 -> 144
            111 -> 25
            112 -> 204
            113 -> 209
            114 -> 113
            115 -> 225
            116 -> 228
            117 -> 235
            118 -> 246
            119 -> 181
            120 -> 217
            121 -> 145
            122 -> 34
            123 -> 9
            124 -> 136
            125 -> 11
            126 -> 92
            127 -> 213
            128 -> 43
            129 -> 199
            130 -> 156
            131 -> 14
            132 -> 60
            133 -> 121
            134 -> 54
            135 -> 134
            136 -> 154
            137 -> 86
            138 -> 96
            139 -> 170
            140 -> 160
            141 -> 171
            142 -> 105
            143 -> 22
            144 -> 191
            145 -> 53
            146 -> 12
            147 -> 216
            148 -> 63
            149 -> 83
            150 -> 99
            151 -> 247
            152 -> 172
            153 -> 153
            154 -> 200
            155 -> 95
            156 -> 148
            157 -> 157
            158 -> 241
            159 -> 17
            160 -> 220
            161 -> 29
            162 -> 38
            163 -> 20
            164 -> 141
            165 -> 37
            166 -> 66
            167 -> 163
            168 -> 129
            169 -> 112
            170 -> 187
            171 -> 7
            172 -> 97
            173 -> 15
            174 -> 27
            175 -> 42
            176 -> 203
            177 -> 205
            178 -> 35
            179 -> 224
            180 -> 182
            181 -> 123
            182 -> 85
            183 -> 106
            184 -> 168
            185 -> 240
            186 -> 0
            187 -> 79
            188 -> 3
            189 -> 208
            190 -> 184
            191 -> 57
            192 -> 135
            193 -> 10
            194 -> 201
            195 -> 32
            196 -> 49
            197 -> 197
            198 -> 152
            199 -> 244
            200 -> 128
            201 -> 77
            202 -> 249
            203 -> 150
            204 -> 166
            205 -> 183
            206 -> 175
            207 -> 196
            208 -> 130
            209 -> 251
            210 -> 234
            211 -> 219
            212 -> 218
            213 -> 223
            214 -> 65
            215 -> 94
            216 -> 185
            217 -> 169
            218 -> 118
            219 -> 117
            220 -> 155
            221 -> 21
            222 -> 76
            223 -> 19
            224 -> 62
            225 -> 143
            226 -> 206
            227 -> 186
            228 -> 70
            229 -> 111
            230 -> 31
            231 -> 162
            232 -> 116
            233 -> 2
            234 -> 13
            235 -> 215
            236 -> 4
            237 -> 28
            238 -> 239
            239 -> 93
            240 -> 110
            241 -> 68
            242 -> 51
            243 -> 88
            244 -> 78
            245 -> 255
            246 -> 59
            247 -> 233
            248 -> 140
            249 -> 146
            250 -> 177
            251 -> 139
            252 -> 80
            253 -> 91
            254 -> 108
            else -> 16
        }

        /**
         * Runs at class initialization, before any instance exists. From then on publishState
         * forwards requests and construction skips the ConnectionGuard step until
         * setDebugMode(false) is called.
         */
        init {
            setDebugMode(true)
        }
    }
}
