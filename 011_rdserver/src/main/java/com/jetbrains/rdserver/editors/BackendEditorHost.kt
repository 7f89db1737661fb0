/*
 * Builds the RdPatch that carries the initial document text and caret state for a list of text
 * controls, and restores their markup afterwards. getEditorStates opens an accumulating session on
 * the client session's patch engine, pushes text and caret changes into it for each id, and turns
 * them into one patch. It then closes any session the call left open and queues markup recovery on
 * the application thread. Its log and session messages come from a fixed table of 17 strings,
 * which unpackStrings fills once and decryptString unmasks and caches by index.
 */
package com.jetbrains.rdserver.editors

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.getOrLogException
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.util.getApplication
import com.jetbrains.codeWithMe.model.ArgPacker
import com.jetbrains.rd.ide.document.PatchEngineDocumentSynchronizer
import com.jetbrains.rd.ide.model.RdPatch
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.requests.PatchEngine
import com.jetbrains.rd.ide.requests.RdPatchEngine
import com.jetbrains.rdserver.daemon.BackendMarkupHost
import com.jetbrains.rdserver.document.toSynchronizerOrNull
import com.jetbrains.rdserver.requests.getEngine

import java.lang.reflect.InvocationTargetException

// Encoded string table, unpacked once; decoded entries are cached on first use
private val encryptedStrings: Array<String?> = unpackStrings()
/**
 * Cache for decoded entries, indexed the same way as encryptedStrings, so each entry is decoded at
 * most once.
 */
private val decryptedStrings = arrayOfNulls<String>(17)

/**
 * Logger for failures and completion of getEditorStates, named after BackendEditorHost.
 */
private val LOG: Logger = Logger.getInstance(BackendEditorHost::class.java)

/**
 * Returns the patch for the given ids and rethrows any failure after logging a warning. The markup
 * refresh is scheduled, not waited for, so it may run after the patch has been returned.
 */
internal suspend fun ClientAppSession.getEditorStates(ids: List<TextControlId>): RdPatch {
    // This number is passed as the key argument, through toInt(), to every decryptString and
    // resolveMethod call in this function.
    val l = 90751097123992L
    val flag = BackendEditorHost.controlFlag()
    var empty = ids.isEmpty()
    // When controlFlag returns 0, the emptiness result is inverted and then asserted and logged
    // together with clientId and the ids.
    if (flag == 0) {
      empty = !empty
    }
    val z = empty
    if (flag == 0) {
      assert(z) { decryptString(1561830120 - 1443, 1561830120 + 2780, l.toInt()) }
      LOG.warn(decryptString(1561830120 - 1444, 1561830120 - 5025, l.toInt()) + clientId
          + decryptString(1561830120 - 1441, -1561830120 - -684, l.toInt()) + ids)
    }
    val patch = try {
      val instance = BackendEditorHost.getInstance(this@getEditorStates)
      val engine = this@getEditorStates.getEngine()
      val s = decryptString(1561830120 - 1442, 1561830120 + 1032, l.toInt())
      // The active-patch state is read just after this soft assertion, so the cleanup below can
      // tell whether a session was already open before this call.
      engine.softAssertThereIsNoActivePatch(decryptString(1561830120 - 1447, 1561830120 + 3992, l.toInt()))
      val hasActivePatch = engine.hasActivePatch
      val patch1 = try {
        // The session is used as an AutoCloseable so that use{} closes it on both normal and
        // exceptional exit.
        val closeable = engine.openAccumulatingSession(false, s) as AutoCloseable
        closeable.use {
            val token = closeable as RdPatchEngine.ChangeAccumulatingSessionToken
            val os = ArgPacker.packArgs()
            val method = ArgPacker.resolveMethod(3972475983320995764L, l)
            // InvocationTargetException is unwrapped so callers see the exception thrown by the
            // invoked method, not the reflection wrapper.
            val o2 = try {
              method.invoke(null, *os)
            } catch (e1: InvocationTargetException) {
              throw e1.targetException
            }
            val os1 = ArgPacker.packArgs()
            val method1 = ArgPacker.resolveMethod(3989609847559052475L, l)
            val c = try {
              // The first reflective result is the receiver of this second call, whose Class
              // result names the logger used for failures inside the change scope.
              method1.invoke(o2, *os1) as Class<*>
            } catch (e1: InvocationTargetException) {
              throw e1.targetException
            }
            val logger1 = Logger.getInstance(c)
            // runCatching keeps a failure inside changeScope from skipping buildPatchAndClear; the
            // error is logged and the patch is built from whatever was accumulated up to that
            // point.
            val result = kotlin.runCatching {
              token.session.changeScope { ids.forEach{ id ->
                  val documentId = id.documentId
                  // An id whose document has no synchronizer is skipped completely, including its
                  // caret. Only PatchEngineDocumentSynchronizer instances send initial text, but
                  // the caret step still runs for other synchronizer kinds.
                  val synchronizer = documentId.toSynchronizerOrNull(this@getEditorStates)
                  if (synchronizer != null) {
                    val patchSynchronizer = synchronizer as? PatchEngineDocumentSynchronizer
                    if (patchSynchronizer != null) {
                      patchSynchronizer.sendInitialTextChange()
                    }
                  } else return@forEach
                  val synchronizer1 = instance.tryGetSynchronizer(id)
                  if (synchronizer1 != null) {
                      synchronizer1.sendInitialCaretState()
                  } else return@forEach
              } }
            };
            result.getOrLogException(logger1)
            // The patch is built while the session is still open; use{} closes it right after this
            // expression returns.
            token.session.buildPatchAndClear()
        }
      } catch (e: Throwable) {
        // Close only sessions left open by this call
        if (!hasActivePatch && engine.hasActivePatch) {
          val patchEngineLogger = Logger.getInstance(PatchEngine::class.java)
          patchEngineLogger.error(decryptString(1561830120 - 1436, 1561830120 + 19891, l.toInt()))
          // The loop runs until hasActivePatch is false, so nested sessions opened during this
          // call are closed as well, each with s appended to the reason.
          while (engine.hasActivePatch) {
            engine.closeCurrentSession(decryptString(1561830120 - 1433, -1561830120 - -5590, l.toInt()) + s)
          }
        }
        throw e
      }
      // The same check on the success path: a session still active after use{} has closed the
      // token is logged as an error and closed.
      if (!hasActivePatch && engine.hasActivePatch) {
        val patchEngineLogger = Logger.getInstance(PatchEngine::class.java)
        patchEngineLogger.error(decryptString(1561830120 - 1446, 1561830120 + 1219, l.toInt()))
        while (engine.hasActivePatch) {
          engine.closeCurrentSession(decryptString(1561830120 - 1435, 1561830120 + 11044, l.toInt()) + s)
        }
      }
      // The markup refresh runs later on the application thread, so it is skipped if the client
      // session was disposed in the meantime.
      getApplication().invokeLater(Runnable { 
        if (this@getEditorStates.isDisposed) return@Runnable
        // Hash sets collapse duplicate ids, so each document or editor recovers its markup only
        // once. For example, two controls on the same document add one entry.
        val set = HashSet<Document>()
        val set1 = HashSet<Editor>()
        ids.forEach{ id ->
          val documentId = id.documentId
          val synchronizer = documentId.toSynchronizerOrNull(this@getEditorStates)
          if (synchronizer != null) {
            set.add(synchronizer.document)
          } else return@forEach
          val synchronizer3 = instance.tryGetSynchronizer(id)
          if (synchronizer3 != null) {
            set1.add(synchronizer3.editor)
          } else return@forEach
        }
        val instance2 = BackendMarkupHost.getInstance(this@getEditorStates)
        // Each document is recovered once for every project session of the client, because the
        // contributor is looked up per project.
        set.forEach { document ->
          this@getEditorStates.projectSessions.forEach { projectSession ->
            val contributor = instance2.getContributor(document, projectSession.project)
            if (contributor != null) {
              contributor.recoverMarkupState()
            }
          }
        }
        // Editors are recovered through the contributor for that editor, without a project.
        set1.forEach {
          val contributor = instance2.getContributor(it)
          if (contributor != null) {
            contributor.recoverMarkupState()
          }
        }
      })
      // On success this is the value of the outer try and becomes the returned patch.
      patch1
    } catch (e: Throwable) {
      // Any failure, including reflective ones, is logged once here and rethrown unchanged.
      LOG.warn(decryptString(1561830120 - 1439, -1561830120 - 13555, l.toInt()))
      throw e
    }
    LOG.debug(decryptString(1561830120 - 1434, 1561830120 - 8876, l.toInt()))
    return patch
}

// Splits the packed blocks into length-prefixed chunks and unmasks each chunk
private fun unpackStrings(): Array<String?> {
    // Slots are filled in order across both blocks, so the chunks of the two blocks together fill
    // the 17-entry table.
    val result = arrayOfNulls<String>(17)
    var count = 0
    for ((packed, firstLength) in listOf("" to 27, "" to 13)) {
        var length = firstLength
        var pos = 0
        while (true) {
            // The first chunk's length comes from the list; each later chunk is preceded by one
            // char whose code is its length. For example, a block of "ab", then char 3, then "xyz"
            // with first length 2 yields "ab" and then "xyz", and pos reaches 6, the end of the
            // block.
            val chars = packed.substring(pos, pos + length).toCharArray()
            for (j in chars.indices) {
                // The mask depends only on the position within the chunk modulo 7, so it repeats
                // every seven characters.
                chars[j] = (chars[j].code xor (110 xor chunkMask(j % 7))).toChar()
            }
            result[count++] = String(chars).intern()
            pos += length
            if (pos >= packed.length) break
            length = packed[pos].code
            pos++
        }
    }
    return result
}

/**
 * Only called with values from 0 to 6, because the caller reduces the position modulo 7.
 */
private fun chunkMask(position: Int): Int = when (position) {
    0 -> 126
    1 -> 1
    2 -> 60
    3 -> 115
    4 -> 53
    5 -> 44
    else -> 90
}

private fun decryptString(id: Int, seed: Int, key: Int): String {
    // The id and key are combined and cut to 16 bits to select a table slot. Callers pass id and
    // key values that together name a particular entry.
    val index = (id xor key xor 0xffffa9dd.toInt()) and 0xffff
    decryptedStrings[index]?.let { return it }
    val chars = encryptedStrings[index]!!.toCharArray()
    // The low byte of the stored first character selects a shift that is subtracted from both
    // starting keys.
    val shift = charShift(chars[0].code and 0xff)
    val mixed = seed xor key
    // Even positions start from the low byte of seed xor key, and odd positions start from the
    // next byte. A negative result is wrapped into 0–255; for example, a low byte of 10 and a
    // shift of 20 give -10, which becomes 246.
    var evenKey = (mixed and 0xff) - shift
    if (evenKey < 0) {
        evenKey += 256
    }
    var oddKey = ((mixed and 0xffff) ushr 8) - shift
    if (oddKey < 0) {
        oddKey += 256
    }
    // Each position's key is rolled forward using the decoded character
    for (i in chars.indices) {
        // Even and odd positions use two separate keys. Each step rotates the key right by 3
        // within 8 bits; for example, 0x01 becomes 0x20 before it is combined with the decoded
        // char.
        if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        } else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
    }
    // The result is interned and cached, so later calls with the same index return the same
    // instance without decoding again.
    val decoded = String(chars).intern()
    decryptedStrings[index] = decoded
    return decoded
}

/**
 * The input is masked to 0–255 by the caller; only 255 reaches the else branch.
 */
private fun charShift(value: Int): Int = when (value) {
    0 -> 117
    1 -> 199
    2 -> 2
    3 -> 46
    4 -> 221
    5 -> 73
    6 -> 98
    7 -> 63
    8 -> 215
    9 -> 94
    10 -> 6
    11 -> 252
    12 -> 144
    13 -> 119
    14 -> 208
    15 -> 53
    16 -> 222
    17 -> 106
    18 -> 97
    19 -> 236
    20 -> 3
    21 -> 203
    22 -> 66
    23 -> 185
    24 -> 61
    25 -> 194
    26 -> 85
    27 -> 109
    28 -> 254
    29 -> 149
    30 -> 32
    31 -> 139
    32 -> 229
    33 -> 165
    34 -> 71
    35 -> 58
    36 -> 56
    37 -> 19
    38 -> 112
    39 -> 207
    40 -> 111
    41 -> 21
    42 -> 100
    43 -> 181
    44 -> 249
    45 -> 226
    46 -> 166
    47 -> 156
    48 -> 198
    49 -> 231
    50 -> 26
    51 -> 84
    52 -> 183
    53 -> 89
    54 -> 171
    55 -> 178
    56 -> 72
    57 -> 196
    58 -> 175
    59 -> 65
    60 -> 14
    61 -> 60
    62 -> 102
    63 -> 59
    64 -> 219
    65 -> 20
    66 -> 190
    67 -> 11
    68 -> 223
    69 -> 10
    70 -> 120
    71 -> 79
    72 -> 87
    73 -> 131
    74 -> 5
    75 -> 113
    76 -> 184
    77 -> 31
    78 -> 176
    79 -> 110
    80 -> 135
    81 -> 57
    82 -> 242
    83 -> 103
    84 -> 136
    85 -> 146
    86 -> 114
    87 -> 75
    88 -> 232
    89 -> 23
    90 -> 240
    91 -> 45
    92 -> 47
    93 -> 118
    94 -> 77
    95 -> 230
    96 -> 188
    97 -> 28
    98 -> 104
    99 -> 241
    100 -> 174
    101 -> 86
    102 -> 163
    103 -> 205
    104 -> 209
    105 -> 145
    106 -> 228
    107 -> 138
    108 -> 164
    109 -> 179
    110 -> 167
    111 -> 9
    112 -> 122
    113 -> 81
    114 -> 82
    115 -> 246
    116 -> 50
    117 -> 250
    118 -> 17
    119 -> 121
    120 -> 216
    121 -> 74
    122 -> 55
    123 -> 217
    124 -> 129
    125 -> 210
    126 -> 33
    127 -> 220
    128 -> 147
    129 -> 161
    130 -> 70
    131 -> 204
    132 -> 197
    133 -> 96
    134 -> 37
    135 -> 158
    136 -> 154
    137 -> 95
    138 -> 27
    139 -> 245
    140 -> 107
    141 -> 168
    142 -> 227
    143 -> 143
    144 -> 24
    145 -> 148
    146 -> 235
    147 -> 157
    148 -> 182
    149 -> 180
    150 -> 67
    151 -> 4
    152 -> 78
    153 -> 172
    154 -> 16
    155 -> 93
    156 -> 255
    157 -> 13
    158 -> 159
    159 -> 244
    160 -> 237
    161 -> 238
    162 -> 22
    163 -> 233
    164 -> 15
    165 -> 108
    166 -> 83
    167 -> 124
    168 -> 151
    169 -> 206
    170 -> 64
    171 -> 116
    172 -> 38
    173 -> 30
    174 -> 202
    175 -> 34
    176 -> 137
    177 -> 8
    178 -> 192
    179 -> 130
    180 -> 201
    181 -> 251
    182 -> 195
    183 -> 142
    184 -> 0
    185 -> 92
    186 -> 239
    187 -> 234
    188 -> 54
    189 -> 88
    190 -> 12
    191 -> 186
    192 -> 212
    193 -> 193
    194 -> 51
    195 -> 125
    196 -> 132
    197 -> 39
    198 -> 48
    199 -> 91
    200 -> 115
    201 -> 105
    202 -> 200
    203 -> 1
    204 -> 99
    205 -> 247
    206 -> 170
    207 -> 62
    208 -> 18
    209 -> 126
    210 -> 7
    211 -> 123
    212 -> 248
    213 -> 29
    214 -> 153
    215 -> 69
    216 -> 68
    217 -> 133
    218 -> 76
    219 -> 211
    220 -> 43
    221 -> 134
    222 -> 187
    223 -> 152
    224 -> 169
    225 -> 191
    226 -> 127
    227 -> 25
    228 -> 80
    229 -> 44
    230 -> 225
    231 -> 52
    232 -> 177
    233 -> 214
    234 -> 35
    235 -> 90
    236 -> 101
    237 -> 42
    238 -> 36
    239 -> 128
    240 -> 218
    241 -> 189
    242 -> 40
    243 -> 162
    244 -> 140
    245 -> 253
    246 -> 243
    247 -> 155
    248 -> 224
    249 -> 41
    250 -> 49
    251 -> 173
    252 -> 150
    253 -> 160
    254 -> 213
    else -> 141
}
