/*
 * Holds one connection state under a ReentrantLock and announces each accepted change through a
 * Signal. Writes through set or value go to update, which checks the move from the current state.
 * A repeat of the same value, or a compatible value once a final kind (CanBeReused, FailedState,
 * CannotBeReused) is reached, is dropped; a move back to ConnectingState or a conflicting value
 * throws. tryUpdate applies a value only while the state is ConnectingState or EstablishedState,
 * and reset is the only way back to ConnectingState. Listeners are fired after the lock is
 * released, and error texts come from a lazily filled string cache in the companion.
 */
package com.intellij.platform.split.connection.channel

import com.intellij.openapi.rd.IPropertyViewWithFlow
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.ISource
import com.jetbrains.rd.util.reactive.Signal
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.Flow

/**
 * Thread-safe property holding the connection state; transitions that are not allowed are ignored or rejected.
 */
class LockedProperty : IProperty<ConnectionGuard>, IPropertyViewWithFlow<ConnectionGuard> {
  /**
   * Guards every read-check-write of currentValue; it is reentrant, so tryUpdate can call update
   * while already holding it.
   */
  private val lock = ReentrantLock()
  /**
   * Starts at ConnectingState; only update and reset write it, and the getter reads it without
   * taking the lock.
   */
  private var currentValue: ConnectionGuard = ConnectingState
  /**
   * Fired only after a value was stored, and always outside the lock, so listeners never run while
   * it is held.
   */
  private val changeSignal = Signal<ConnectionGuard>()

  /**
   * Goes through the property setter so both write paths share the same transition check and
   * notification.
   */
  override fun set(newValue: ConnectionGuard) {
    value = newValue
  }

  override var value: ConnectionGuard
    get() = currentValue
    set(v) {
      // Listeners hear only values update actually stored; equal or ignored values return false
      // and fire nothing.
      if (update(v)) changeSignal.fire(v)
    }

  /**
   * @returns true if new value has been set, false otherwise
   */
  private fun update(value: ConnectionGuard): Boolean {
    // Truncated to Int and passed as the salt to every decryptString call in this method.
    val stringKey = 59385316969754L
    return lock.withLock {
      // This check comes before the ConnectingState check, so setting ConnectingState while
      // already ConnectingState returns false rather than throwing.
      if (currentValue == value) return@withLock false
      // Any other move to ConnectingState throws here, before the final-state checks run.
      if (value == ConnectingState) error(
        decryptString(-1195882680 - -(-16261).toChar().code, 1195882680 - (-6800).toChar().code, stringKey.toInt()) +
          currentValue +
          decryptString(-1195882680 - -(-16260).toChar().code, 1195882680 - (-1388).toChar().code, stringKey.toInt())
      )
      // Final states: compatible values are ignored, conflicting ones fail
      if (currentValue is CanBeReused) {
        // From CanBeReused, a CanBeReused or CannotBeReused value is dropped, while FailedState or
        // EstablishedState throws.
        when (value) {
          is ConnectingState -> error(
            decryptString(-1195882680 - -(-16259).toChar().code, -1195882680 - -(-12895).toChar().code, stringKey.toInt())
          )
          is CanBeReused, is CannotBeReused -> Unit
          is FailedState -> error(
            decryptString(-1195882680 - -(-16258).toChar().code, -1195882680 - -(-8832).toChar().code, stringKey.toInt()) +
              currentValue +
              decryptString(-1195882680 - -(-16257).toChar().code, 1195882680 - (-5196).toChar().code, stringKey.toInt()) +
              value
          )
          is EstablishedState -> error(
            decryptString(-1195882680 - -(-16256).toChar().code, -1195882680 - -(-593).toChar().code, stringKey.toInt()) +
              currentValue +
              decryptString(-1195882680 - -(-16255).toChar().code, 1195751610 + (-1738).toChar().code, stringKey.toInt()) +
              value
          )
        }.exhaustive
        // Dropped values leave the state unchanged, and the setter fires nothing.
        return@withLock false
      }
      if (currentValue is FailedState) {
        // From FailedState, CannotBeReused and FailedState are dropped, while CanBeReused or
        // EstablishedState throws.
        when (value) {
          is ConnectingState -> error(
            decryptString(-1195882680 - -(-16254).toChar().code, 1195751610 + (-8220).toChar().code, stringKey.toInt())
          )
          is CanBeReused -> error(
            decryptString(-1195882680 - -(-16256).toChar().code, -1195882680 - -(-593).toChar().code, stringKey.toInt()) +
              currentValue +
              decryptString(-1195882680 - -(-16255).toChar().code, 1195751610 + (-1738).toChar().code, stringKey.toInt()) +
              value
          )
          is CannotBeReused, is FailedState -> Unit
          is EstablishedState -> error(
            decryptString(-1195882680 - -(-16256).toChar().code, -1195882680 - -(-593).toChar().code, stringKey.toInt()) +
              currentValue +
              decryptString(-1195882680 - -(-16255).toChar().code, 1195751610 + (-1738).toChar().code, stringKey.toInt()) +
              value
          )
        }.exhaustive
        return@withLock false
      }
      if (currentValue is CannotBeReused) {
        // From CannotBeReused, only another CannotBeReused is dropped; every other value throws.
        when (value) {
          is ConnectingState -> error(
            decryptString(-1195882680 - -(-16254).toChar().code, 1195751610 + (-8220).toChar().code, stringKey.toInt())
          )
          is CanBeReused, is EstablishedState, is FailedState -> error(
            decryptString(-1195882680 - -(-16256).toChar().code, -1195882680 - -(-593).toChar().code, stringKey.toInt()) +
              currentValue +
              decryptString(-1195882680 - -(-16255).toChar().code, 1195751610 + (-1738).toChar().code, stringKey.toInt()) +
              value
          )
          is CannotBeReused -> Unit
        }.exhaustive
        return@withLock false
      }
      // Reached only when the current state is none of the three final kinds, e.g.
      // EstablishedState then FailedState stores FailedState and returns true.
      currentValue = value
      true
    }
  }

  /**
   * Sets [newValue] only while the current value is [ConnectingState] or [EstablishedState].
   * @returns true if new value has been set, false otherwise
   */
  fun tryUpdate(newValue: ConnectionGuard): Boolean {
    // Holding the lock makes the state check and the update one atomic step; update re-enters the
    // same lock.
    val updated = lock.withLock {
      // Example: from FailedState, tryUpdate(CannotBeReused) returns false without calling update,
      // so nothing throws; from EstablishedState, tryUpdate(ConnectingState) reaches update and
      // throws.
      if (value == ConnectingState || value == EstablishedState) update(newValue) else false
    }
    // Fired after the lock is released, matching the setter.
    if (updated) changeSignal.fire(newValue)
    return updated
  }

  /**
   * block runs only after the value was stored and listeners were fired; as an inline function, a
   * return inside block returns from the caller.
   */
  inline fun trySetValueThen(value: ConnectionGuard, block: () -> Unit) {
    if (!tryUpdate(value)) return
    block()
  }

  override fun advise(lifetime: Lifetime, handler: (ConnectionGuard) -> Unit) {
    // With a finished lifetime, the handler is neither called nor subscribed.
    if (!lifetime.isAlive) return
    // Under the lock, no transition can be stored between reading the current value and
    // subscribing the handler.
    lock.withLock {
      handler(value)
      change.advise(lifetime, handler)
    }
  }

  /**
   * Exposes changeSignal itself, so subscribers through change see every fire from the setter and
   * tryUpdate.
   */
  override val change: ISource<ConnectionGuard>
    get() = changeSignal

  /**
   * Goes back to ConnectingState without the transition checks and without firing, so subscribed
   * listeners are not told of the reset.
   */
  fun reset() {
    lock.withLock {
      currentValue = ConnectingState
    }
  }

  override fun asFlow(): Flow<ConnectionGuard> = PropertyFlow(this)

  companion object {
    // Forces the preceding `when` to cover every state
    private inline val Unit.exhaustive: Unit get() = this

    /** The connection is still being made or in use: not yet in a final state. */
    fun isRunning(property: LockedProperty): Boolean =
      property.value == ConnectingState || property.value == EstablishedState

    /** Streams may be read once the connection is established and not yet finished. */
    fun tryUnlockWhenFree(property: LockedProperty): Boolean = property.value == EstablishedState

    // Filled once in init with 13 entries, indexed by decryptString.
    private val encryptedStrings: Array<String?>
    // Cache of finished strings, one slot per entry, filled on first lookup.
    private val decryptedStrings: Array<String?>

    init {
      // count advances once per chunk, so the segments together fill the slots in order.
      val strings = arrayOfNulls<String>(13)
      var count = 0
      // Each packed segment holds length-prefixed chunks masked with its own value
      for ((packed, mask) in arrayOf("" to 46, "" to 24)) {
        // position sits just before the next chunk; the first chunk in each segment is 8 chars
        // long.
        var position = -1
        var chunkLength = 8
        while (true) {
          position++
          val chars = packed.substring(position, position + chunkLength).toCharArray()
          var i = 0
          do {
            // The second mask cycles through seven values by the char's index within the chunk.
            val shift = when (i % 7) {
              0 -> 32
              1 -> 116
              2 -> 88
              3 -> 42
              4 -> 39
              5 -> 55
              else -> 93
            }
            // Each char is XORed with the segment mask combined with the cycling value.
            chars[i] = (chars[i].code xor (mask xor shift)).toChar()
            i++
          } while (i < chars.size)
          strings[count++] = String(chars).intern()
          // After a chunk, the char at the new position gives the next chunk's length; the loop
          // ends once position passes the segment end.
          position += chunkLength
          if (position >= packed.length) break
          chunkLength = packed[position].code
        }
      }
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(13)
    }

    // Maps key XOR salt XOR 0xada, cut to 16 bits, to a slot, and builds that slot's text only on
    // its first request.
    private fun decryptString(key: Int, seed: Int, salt: Int): String {
      val index = (key xor salt xor 0xada) and 0xffff
      if (decryptedStrings[index] == null) {
        val chars = encryptedStrings[index]!!.toCharArray()
        // The first char's low byte selects a fixed offset that is subtracted from both starting
        // keys below.
        val offset = when (chars[0].code and 0xff) {
          0 -> 171
          1 -> 42
          2 -> 49
          3 -> 80
          4 -> 13
          5 -> 243
          6 -> 137
          7 -> 63
          8 -> 224
          9 -> 190
          10 -> 54
          11 -> 124
          12 -> 218
          13 -> 194
          14 -> 104
          15 -> 210
          16 -> 244
          17 -> 146
          18 -> 147
          19 -> 140
          20 -> 44
          21 -> 250
          22 -> 232
          23 -> 28
          24 -> 46
          25 -> 241
          26 -> 184
          27 -> 246
          28 -> 58
          29 -> 228
          30 -> 113
          31 -> 189
          32 -> 24
          33 -> 116
          34 -> 8
          35 -> 214
          36 -> 192
          37 -> 136
          38 -> 68
          39 -> 32
          40 -> 204
          41 -> 34
          42 -> 223
          43 -> 64
          44 -> 36
          45 -> 105
          46 -> 88
          47 -> 89
          48 -> 57
          49 -> 40
          50 -> 14
          51 -> 29
          52 -> 90
          53 -> 159
          54 -> 25
          55 -> 45
          56 -> 168
          57 -> 78
          58 -> 196
          59 -> 20
          60 -> 208
          61 -> 74
          62 -> 61
          63 -> 202
          64 -> 230
          65 -> 60
          66 -> 30
          67 -> 35
          68 -> 76
          69 -> 86
          70 -> 73
          71 -> 130
          72 -> 71
          73 -> 127
          74 -> 155
          75 -> 239
          76 -> 102
          77 -> 166
          78 -> 213
          79 -> 193
          80 -> 186
          81 -> 156
          82 -> 203
          83 -> 123
          84 -> 162
          85 -> 120
          86 -> 185
          87 -> 178
          88 -> 98
          89 -> 47
          90 -> 164
          91 -> 141
          92 -> 27
          93 -> 245
          94 -> 200
          95 -> 242
          96 -> 160
          97 -> 135
          98 -> 172
          99 -> 183
          100 -> 22
          101 -> 52
          102 -> 161
          103 -> 226
          104 -> 221
          105 -> 62
          106 -> 133
          107 -> 87
          108 -> 95
          109 -> 129
          110 -> 53
          111 -> 69
          112 -> 255
          113 -> 134
          114 -> 209
          115 -> 153
          116 -> 41
          117 -> 19
          118 -> 165
          119 -> 235
          120 -> 75
          121 -> 188
          122 -> 93
          123 -> 114
          124 -> 207
          125 -> 225
          126 -> 145
          127 -> 139
          128 -> 48
          129 -> 77
          130 -> 100
          131 -> 109
          132 -> 72
          133 -> 197
          134 -> 55
          135 -> 179
          136 -> 43
          137 -> 33
          138 -> 237
          139 -> 150
          140 -> 215
          141 -> 119
          142 -> 238
          143 -> 138
          144 -> 117
          145 -> 143
          146 -> 240
          147 -> 81
          148 -> 110
          149 -> 199
          150 -> 205
          151 -> 176
          152 -> 163
          153 -> 220
          154 -> 91
          155 -> 10
          156 -> 167
          157 -> 181
          158 -> 3
          159 -> 206
          160 -> 115
          161 -> 170
          162 -> 248
          163 -> 158
          164 -> 157
          165 -> 5
          166 -> 108
          167 -> 191
          168 -> 149
          169 -> 16
          170 -> 251
          171 -> 151
          172 -> 92
          173 -> 125
          174 -> 132
          175 -> 249
          176 -> 211
          177 -> 222
          178 -> 152
          179 -> 51
          180 -> 234
          181 -> 6
          182 -> 97
          183 -> 84
          184 -> 187
          185 -> 7
          186 -> 128
          187 -> 11
          188 -> 70
          189 -> 21
          190 -> 247
          191 -> 195
          192 -> 198
          193 -> 59
          194 -> 112
          195 -> 131
          196 -> 121
          197 -> 182
          198 -> 106
          199 -> 85
          200 -> 96
          201 -> 173
          202 -> 9
          203 -> 118
          204 -> 94
          205 -> 122
          206 -> 142
          207 -> 1
          208 -> 233
          209 -> 174
          210 -> 103
          211 -> 50
          212 -> 79
          213 -> 65
          214 -> 26
          215 -> 15
          216 -> 107
          217 -> 177
          218 -> 252
          219 -> 229
          220 -> 2
          221 -> 37
          222 -> 217
          223 -> 231
          224 -> 12
          225 -> 38
          226 -> 67
          227 -> 227
          228 -> 148
          229 -> 101
          230 -> 111
          231 -> 23
          232 -> 154
          233 -> 66
          234 -> 254
          235 -> 253
          236 -> 83
          237 -> 56
          238 -> 169
          239 -> 236
          240 -> 0
          241 -> 175
          242 -> 216
          243 -> 82
          244 -> 126
          245 -> 17
          246 -> 18
          247 -> 39
          248 -> 212
          249 -> 4
          250 -> 31
          251 -> 219
          252 -> 99
          253 -> 201
          254 -> 180
          else -> 144
        }
        // evenKey starts from the low byte of seed XOR salt and oddKey from the next byte, each
        // wrapped back into 0..255 after subtracting the offset.
        val mixed = seed xor salt
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions use separate rolling keys; after each char, the key is rotated
        // right by 3 within 8 bits and XORed with the char just produced, e.g. key 1 rotates to 32
        // before that XOR.
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          } else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Stored interned, so later calls for the same slot return the same instance.
        decryptedStrings[index] = String(chars).intern()
      }
      return decryptedStrings[index]!!
    }
  }
}
