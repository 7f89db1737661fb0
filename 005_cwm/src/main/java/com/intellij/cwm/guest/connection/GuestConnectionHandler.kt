/*
 * Turns changes in a guest's connection state into a closing dialog and then runs
 * exitOnTermination. onConnectionStateChanged converts a Declined state into a Terminated one with
 * toTerminatedState and passes it back to processConnectionState in the base class. A Terminated
 * state goes to onTerminated, which switches to the EDT with any modality before
 * showConnectionDialog picks a dialog by ConnectionCode. Labels, bundle keys and error texts come
 * from decryptString, which reads a nine-entry string table. The companion's init block fills that
 * table once, so it exists before any lookup.
 */
package com.intellij.cwm.guest.connection

import com.intellij.cwm.frontend.notifications.GuestNotifications
import com.intellij.cwm.plugin.common.CodeWithMeCommonBundle
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.openapi.ui.Messages
import com.intellij.platform.split.connection.ConnectionDeclineReason
import com.intellij.util.application
import com.intellij.util.concurrency.ThreadingAssertions
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.connection.ConnectionCode
import com.jetbrains.thinclient.connection.decline.DeclineReasonMessage
import com.jetbrains.thinclient.connection.handling.ConnectionStateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The scope is passed straight to ConnectionStateHandler and is not stored here.
 */
class GuestConnectionHandler(
  scope: CoroutineScope,
) : ConnectionStateHandler(scope) {

  /**
   * Computed once, when the handler is constructed, from a decoded prefix and the current client
   * session's id. It prefixes the error raised for codes that showConnectionDialog does not
   * handle.
   */
  override val sessionLabel: String =
    decryptString(816303960 + (-16645).toChar().code, 816303960 + (-14303).toChar().code, 72529929078273L.toInt()) +
    ClientSessionsUtil.getCurrentSession(application).clientId.value + ""

  /**
   * Only Declined and Terminated states cause any action. A Declined state is rewritten as
   * Terminated and goes back through the base class's processing rather than being handled here.
   */
  override suspend fun onConnectionStateChanged(connectionState: ConnectionStateKind) {
    when (connectionState) {
      is ConnectionStateKind.Declined -> {
        processConnectionState(connectionState.toTerminatedState())
      }
      is ConnectionStateKind.Terminated -> {
        onTerminated(connectionState.exitCode, connectionState.message)
      }
      else -> {}
    }
  }

  /**
   * showConnectionDialog asserts that it runs on the EDT, so the switch of context is required.
   * ModalityState.any() lets the dialog open even while another modal dialog is showing. The
   * finish action gets the raw integer code, not the mapped ConnectionCode.
   */
  override suspend fun onTerminated(connectionCode: Int, connectionError: String?) {
    withContext(Dispatchers.EDT + ModalityState.any().asContextElement()) {
      showConnectionDialog(toConnectionCode(connectionCode), connectionError) {
        exitOnTermination(connectionCode)
      }
    }
  }

  /**
   * finishAction runs at once when no dialog is needed, after a modal error box closes, or is
   * given to the dialog as onClose. For WAITING_FOR_HOST_APPROVE and APPROVED_BY_HOST it is never
   * run. A code with no branch throws IllegalStateException through error().
   */
  private fun showConnectionDialog(
    connectionCode: ConnectionCode,
    connectionError: String?,
    finishAction: (() -> Unit)? = null,
  ) {
    // All decryptString calls in this method share this seed. Each call's index and key arguments
    // are mixed with it to choose the table slot and the XOR keys.
    val stringSeed = 32992827722968L.toInt()
    ThreadingAssertions.assertEventDispatchThread()
    when (connectionCode) {
      ConnectionCode.WAITING_FOR_HOST_APPROVE, ConnectionCode.APPROVED_BY_HOST -> Unit // Show no dialog for approved connection
      // A decline by the admin or by the user shows nothing here, and the finish action runs
      // immediately.
      ConnectionCode.DECLINE_BY_ADMIN, ConnectionCode.CONNECTION_DECLINED -> finishAction?.invoke()
      ConnectionCode.GUEST_LIMIT_REACHED -> {
        GuestNotifications.showGuestLimitReachedDialog(onClose = finishAction)
      }
      ConnectionCode.HANDSHAKE_ERROR -> {
        // Messages.showErrorDialog is modal, so finishAction on the line after it runs only once
        // the user dismisses the box.
        Messages.showErrorDialog(
          PlatformFrontendSplitBundle.message(decryptString(-1111080390 - -(-32178).toChar().code, -1111080390 - -17373, stringSeed)),
          PlatformFrontendSplitBundle.message(decryptString(-1111080390 - -(-32171).toChar().code, -1111080390 - -31389, stringSeed))
        )
        finishAction?.invoke()
      }
      ConnectionCode.NO_RETRIES_LEFT -> {
        GuestNotifications.showNoRetriesLeftDialog(onClose = finishAction)
      }
      ConnectionCode.GUEST_CANNOT_ESTABLISH_SESSION_ERROR -> {
        // This code must carry an error text. Without one, requireNotNull throws
        // IllegalArgumentException with a decoded message, and no dialog is shown.
        val cantEstablishSessionErrorMessage = requireNotNull(connectionError) {
          decryptString(-1111080390 - -(-32172).toChar().code, 1111080390 - 31282, stringSeed)
        }
        GuestNotifications.showSessionNotFoundDialog(cantEstablishSessionErrorMessage, finishAction)
      }
      // connectionError may be null here and is passed through unchanged.
      ConnectionCode.CWM_GUEST_CONNECTION_DECLINED -> GuestNotifications.showCwmConnectionDeclinedDialog(connectionError,
                                                                                                         onClose = finishAction)
      ConnectionCode.FREE_SESSION_ENDED -> GuestNotifications.showFreeSessionEndedDialog(onClose = finishAction)
      ConnectionCode.KICKED_BY_HOST -> GuestNotifications.showKickedByHostDialog(onClose = finishAction)
      ConnectionCode.SESSION_ENDED_BY_HOST -> GuestNotifications.showSessionEndedByHostDialog(hostName = connectionError,
                                                                                              onClose = finishAction)
      ConnectionCode.CWM_HOST_EXIT -> GuestNotifications.showCwmHostExitingDialog(hostName = connectionError, onClose = finishAction)
      // These two codes come from toTerminatedState. They reuse the CWM declined dialog, and the
      // DeclineReasonMessage text arrives as connectionError.
      ConnectionCode.OTHER_CONTROLLER_LAUNCHED, ConnectionCode.HOST_EXIT ->
        GuestNotifications.showCwmConnectionDeclinedDialog(connectionError, onClose = finishAction)
      ConnectionCode.CWM_GUEST_ERROR, ConnectionCode.CWM_GENERIC_ERROR -> {
        // When no text arrived, this falls back to a message from CodeWithMeCommonBundle.
        val errorMessage = connectionError
                           ?: CodeWithMeCommonBundle.message(decryptString(-1111080390 - -(-32173).toChar().code, 1111080390 - 17390, stringSeed))
        GuestNotifications.showCwmErrorDialog(errorMessage, onClose = finishAction)
      }
      else -> error(sessionLabel + decryptString(-1111080390 - -(-32174).toChar().code, 1111080390 - 25587, stringSeed) + connectionCode)
    }
  }

  /**
   * Maps each known decline reason to a ConnectionCode and that reason's DeclineReasonMessage
   * text. For example, GuestLimitReached becomes GUEST_LIMIT_REACHED, which later shows the
   * guest-limit dialog. Any other reason throws IllegalStateException.
   */
  private fun ConnectionStateKind.Declined.toTerminatedState(): ConnectionStateKind.Terminated {
    val (connectionCode, errorDetails) = when (reason) {
      ConnectionDeclineReason.UserDeclined ->
        ConnectionCode.CONNECTION_DECLINED to DeclineReasonMessage(ConnectionDeclineReason.UserDeclined).message
      ConnectionDeclineReason.GuestLimitReached ->
        ConnectionCode.GUEST_LIMIT_REACHED to DeclineReasonMessage(ConnectionDeclineReason.GuestLimitReached).message
      ConnectionDeclineReason.OtherControllerLaunched ->
        ConnectionCode.OTHER_CONTROLLER_LAUNCHED to DeclineReasonMessage(ConnectionDeclineReason.OtherControllerLaunched).message
      ConnectionDeclineReason.HostExit ->
        ConnectionCode.HOST_EXIT to DeclineReasonMessage(ConnectionDeclineReason.HostExit).message
      else -> error(decryptString(494264970 + (-17549).toChar().code, 494264970 + (-4825).toChar().code, 128316937246118L.toInt()) + reason)
    }
    // Only the numeric code is stored, and onTerminated maps it back with toConnectionCode.
    return ConnectionStateKind.Terminated(connectionCode.code, errorDetails)
  }

  /**
   * Holds the encoded table and a cache of decoded entries. Both arrays have nine slots, indexed
   * the same way.
   */
  private companion object {
    /**
     * lateinit: this is assigned only when the init block reaches the end of its second phase.
     * Reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var encryptedStrings: Array<String?>
    private lateinit var decryptedStrings: Array<String?>

    // Unpacks the encoded string table in chunks
    init {
      // Has room for exactly nine entries, collected across both phases.
      val collected = arrayOfNulls<String>(9)
      var count = 0
      var blob = ""
      var blobLength = "".length
      var chunkLength = '\u0002'.code
      var position = -1
      chunks@ while (true) {
        var xorBase = 46
        position++
        var chunk = blob.substring(position, position + chunkLength)
        var stage = -1
        while (true) {
          val currentStage = stage
          val chars = chunk.toCharArray()
          val size = chars.size
          var index = 0
          val baseKey = xorBase
          // This flag alternates between checking for the end and XOR-ing one character. A chunk
          // of one character is XOR-ed before its first end check, and a longer chunk is checked
          // first.
          var decoded = if (size <= 1) 0 else 1
          pass@ while (true) {
            if (decoded != 0) {
              if (size <= index) {
                // Interning lets equal entries share one String instance.
                val value = String(chars).intern()
                when (currentStage) {
                  0 -> {
                    collected[count++] = value
                    position += chunkLength
                    // If characters remain, the next one gives the following chunk's length.
                    // Otherwise the table is complete.
                    if (position < blobLength) {
                      chunkLength = blob[position].code
                    }
                    else {
                      // These assignments are the only place that initialises both lateinit
                      // arrays.
                      encryptedStrings = collected
                      decryptedStrings = arrayOfNulls(9)
                      break@chunks
                    }
                  }
                  else -> {
                    // First-phase entries go to the same collected array, so second-phase entries
                    // continue at the next count.
                    collected[count++] = value
                    position += chunkLength
                    if (position < blobLength) {
                      chunkLength = blob[position].code
                      continue@chunks
                    }
                    // The first blob is exhausted, so the state is reset for the second phase with
                    // an initial chunk length of 30.
                    blob = ""
                    blobLength = "".length
                    chunkLength = '\u001e'.code
                    position = -1
                  }
                }
                // Prepares the second phase: a new XOR base, the first chunk, and stage 0.
                xorBase = 25
                position++
                chunk = blob.substring(position, position + chunkLength)
                stage = 0
                break@pass
              }
              decoded = 0
              continue@pass
            }
            var key = baseKey
            var target = chars
            var targetIndex = index
            while (true) {
              val original = target[targetIndex]
              // The salt cycles with the character's index modulo 7. For example, index 8 uses the
              // same salt as index 1.
              val salt = when (index % 7) {
                0 -> 31
                1 -> 40
                2 -> 114
                3 -> 42
                4 -> 44
                5 -> 113
                else -> 33
              }
              // Each character is XOR-ed with the phase base combined with the salt, so decoding
              // is position-dependent.
              target[targetIndex] = (original.code xor (key xor salt)).toChar()
              index++
              if (baseKey != 0) {
                decoded = 1
                break
              }
              key = baseKey
              target = chars
              targetIndex = baseKey
            }
          }
        }
      }
    }

    /**
     * Decodes a table entry the first time it is needed and then serves the cached copy. Callers
     * pass precomputed index and key values that, together with seed, must map to a slot from 0 to
     * 8. Any other slot throws ArrayIndexOutOfBoundsException.
     */
    private fun decryptString(index: Int, key: Int, seed: Int): String {
      val slot = (index xor seed xor 0x853) and 0xffff
      if (decryptedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.toCharArray()
        // The low byte of the entry's first character selects a shift from a 256-case table. The
        // decoded first character is not removed from the result.
        val shift = when (chars[0].code and 0xff) {
          0 -> 155
          1 -> 182
          2 -> 97
          3 -> 184
          4 -> 147
          5 -> 213
          6 -> 168
          7 -> 207
          8 -> 24
          9 -> 51
          10 -> 192
          11 -> 233
          12 -> 146
          13 -> 240
          14 -> 139
          15 -> 246
          16 -> 113
          17 -> 1
          18 -> 133
          19 -> 95
          20 -> 130
          21 -> 237
          22 -> 13
          23 -> 83
          24 -> 103
          25 -> 244
          26 -> 67
          27 -> 152
          28 -> 107
          29 -> 166
          30 -> 205
          31 -> 104
          32 -> 217
          33 -> 14
          34 -> 46
          35 -> 223
          36 -> 187
          37 -> 96
          38 -> 68
          39 -> 84
          40 -> 7
          41 -> 94
          42 -> 66
          43 -> 172
          44 -> 220
          45 -> 199
          46 -> 183
          47 -> 92
          48 -> 76
          49 -> 40
          50 -> 243
          51 -> 8
          52 -> 140
          53 -> 29
          54 -> 218
          55 -> 200
          56 -> 36
          57 -> 137
          58 -> 80
          59 -> 109
          60 -> 253
          61 -> 57
          62 -> 0
          63 -> 69
          64 -> 144
          65 -> 38
          66 -> 110
          67 -> 99
          68 -> 9
          69 -> 22
          70 -> 44
          71 -> 203
          72 -> 4
          73 -> 28
          74 -> 70
          75 -> 143
          76 -> 180
          77 -> 108
          78 -> 221
          79 -> 150
          80 -> 169
          81 -> 120
          82 -> 242
          83 -> 248
          84 -> 154
          85 -> 239
          86 -> 134
          87 -> 245
          88 -> 255
          89 -> 225
          90 -> 249
          91 -> 42
          92 -> 252
          93 -> 48
          94 -> 212
          95 -> 230
          96 -> 31
          97 -> 191
          98 -> 188
          99 -> 12
          100 -> 181
          101 -> 167
          102 -> 102
          103 -> 250
          104 -> 156
          105 -> 141
          106 -> 26
          107 -> 164
          108 -> 153
          109 -> 232
          110 -> 55
          111 -> 202
          112 -> 52
          113 -> 231
          114 -> 224
          115 -> 3
          116 -> 219
          117 -> 124
          118 -> 195
          119 -> 17
          120 -> 50
          121 -> 148
          122 -> 53
          123 -> 75
          124 -> 238
          125 -> 236
          126 -> 65
          127 -> 77
          128 -> 123
          129 -> 105
          130 -> 11
          131 -> 19
          132 -> 170
          133 -> 59
          134 -> 101
          135 -> 93
          136 -> 82
          137 -> 115
          138 -> 121
          139 -> 89
          140 -> 128
          141 -> 6
          142 -> 125
          143 -> 216
          144 -> 79
          145 -> 2
          146 -> 34
          147 -> 112
          148 -> 43
          149 -> 86
          150 -> 126
          151 -> 160
          152 -> 159
          153 -> 189
          154 -> 132
          155 -> 177
          156 -> 222
          157 -> 234
          158 -> 178
          159 -> 119
          160 -> 87
          161 -> 64
          162 -> 114
          163 -> 208
          164 -> 138
          165 -> 135
          166 -> 30
          167 -> 71
          168 -> 62
          169 -> 165
          170 -> 190
          171 -> 228
          172 -> 198
          173 -> 45
          174 -> 235
          175 -> 176
          176 -> 204
          177 -> 5
          178 -> 145
          179 -> 194
          180 -> 35
          181 -> 60
          182 -> 74
          183 -> 254
          184 -> 229
          185 -> 210
          186 -> 186
          187 -> 10
          188 -> 163
          189 -> 206
          190 -> 247
          191 -> 136
          192 -> 185
          193 -> 20
          194 -> 118
          195 -> 98
          196 -> 116
          197 -> 171
          198 -> 106
          199 -> 162
          200 -> 37
          201 -> 58
          202 -> 39
          203 -> 211
          204 -> 81
          205 -> 63
          206 -> 56
          207 -> 157
          208 -> 149
          209 -> 251
          210 -> 47
          211 -> 226
          212 -> 214
          213 -> 209
          214 -> 32
          215 -> 23
          216 -> 72
          217 -> 227
          218 -> 117
          219 -> 100
          220 -> 61
          221 -> 85
          222 -> 21
          223 -> 179
          224 -> 151
          225 -> 111
          226 -> 142
          227 -> 78
          228 -> 49
          229 -> 16
          230 -> 197
          231 -> 193
          232 -> 201
          233 -> 41
          234 -> 158
          235 -> 131
          236 -> 174
          237 -> 15
          238 -> 91
          239 -> 241
          240 -> 18
          241 -> 122
          242 -> 25
          243 -> 90
          244 -> 88
          245 -> 33
          246 -> 54
          247 -> 73
          248 -> 215
          249 -> 196
          250 -> 161
          251 -> 129
          252 -> 27
          253 -> 127
          254 -> 175
          else -> 173
        }
        // Both keys come from key XOR seed. For example, if mixed is 0x1234 and shift is 60,
        // evenKey = 52 - 60 = -8, which wraps to 248, and oddKey = 18 - 60 = -42, which wraps to
        // 214.
        val mixed = key xor seed
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions each keep their own running key. Characters must therefore be
        // decoded in order from position 0.
        for (position in chars.indices) {
          val original = chars[position]
          if (position % 2 == 0) {
            chars[position] = (original.code xor evenKey).toChar()
            // The key is rotated right by 3 within 8 bits and then XOR-ed with the character just
            // decoded. For example, a key of 1 rotates to 32 before that XOR.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
          }
          else {
            chars[position] = (original.code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
          }
        }
        // Stored in the cache slot, so later calls with the same slot skip the decoding above.
        decryptedStrings[slot] = String(chars).intern()
      }
      return decryptedStrings[slot]!!
    }
  }

}
