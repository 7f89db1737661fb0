/*
 * Runs one simulated file transfer in the direction chosen by front2Back, wrapping each step in a
 * background progress task for the project. Each task title is a bundle message whose key comes
 * from decryptString. The companion decodes its string table once when the class loads, and
 * decryptString decodes single entries lazily and caches them. Front to back: prepare a file,
 * start sending it, notify the simulator, wait for the send, then delete the file, also on
 * failure. Back to front: start progress, receive a file, then remove it if one arrived.
 */
package com.jetbrains.thinclient.actions.internal

import com.intellij.openapi.project.Project
import com.intellij.platform.ide.progress.withBackgroundProgress
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.platform.codeWithMe.demo.FileTransferSimulationApi
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.diagnostics.ThinClientFileTransmission
import kotlinx.coroutines.future.await
import java.io.File
import java.util.concurrent.CompletableFuture

/**
 * front2Back picks the branch in run; fileName and fileSize are passed to the simulator and the
 * progress helpers, and request goes to the transmission service.
 */
internal class LaunchTransfer(
  private val front2Back: Boolean,
  private val project: Project,
  private val fileTransmissionService: ThinClientFileTransmission,
  private val request: FileTransmissionRequest,
  private val fileName: String,
  private val fileSize: Long,
) {
  companion object {
    /**
     * Strings unpacked by the init block, indexed by the position computed in decryptString.
     */
    private val encodedStrings: Array<String?>
    /**
     * Cache filled lazily by decryptString, the same size as encodedStrings; a null entry means it
     * has not been decoded yet.
     */
    private val decodedStrings: Array<String?>

    /**
     * Splits each packed block into chunks and unmasks every char, storing the results in order
     * across both blocks, so the blocks together must hold no more than seven chunks.
     */
    init {
      // Each packed block holds length-prefixed chunks; the length of the first chunk is given separately.
      val packedBlocks = arrayOf("", "")
      val firstLengths = intArrayOf(32, 35)
      val blockKeys = intArrayOf(102, 22)
      val charKeys = intArrayOf(13, 125, 124, 59, 105, 43, 7)
      val strings = arrayOfNulls<String>(7)
      var count = 0
      for (block in packedBlocks.indices) {
        val packed = packedBlocks[block]
        // Only the first chunk's length is taken from firstLengths; every later length is read
        // from the char that comes just before that chunk.
        var length = firstLengths[block]
        var pos = 0
        while (true) {
          val chars = packed.substring(pos, pos + length).toCharArray()
          for (j in chars.indices) {
            // The mask combines the block key with a per-position key that repeats every seven
            // chars.
            chars[j] = (chars[j].code xor (blockKeys[block] xor charKeys[j % 7])).toChar()
          }
          strings[count++] = String(chars).intern()
          pos += length
          // A block ends when the position reaches its length, so there is no length char after
          // the last chunk.
          if (pos >= packed.length) {
            break
          }
          length = packed[pos].code
          pos++
        }
      }
      encodedStrings = strings
      decodedStrings = arrayOfNulls(7)
    }

    private fun decryptString(idx: Int, key: Int, key2: Int): String {
      // The index is masked to 16 bits, so it has to land inside the seven-entry table or the
      // lookup below fails.
      val decodeIdx = (idx xor key2 xor 0xffff966b.toInt()) and 0xffff
      if (decodedStrings[decodeIdx] == null) {
        val data = encodedStrings[decodeIdx]!!.toCharArray()
        // The low byte of the first encoded char chooses a shift from the table below; values
        // outside 0 to 254 use the else branch.
        val tmp: Int = data[0].code and 0xff
        val keyshift: Int = when (tmp) {
          0 -> 80
          1 -> 191
          2 -> 156
          3 -> 1
          4 -> 249
          5 -> 21
          6 -> 252
          7 -> 209
          8 -> 126
          9 -> 69
          10 -> 207
          11 -> 49
          12 -> 157
          13 -> 54
          14 -> 152
          15 -> 116
          16 -> 178
          17 -> 90
          18 -> 171
          19 -> 93
          20 -> 5
          21 -> 95
          22 -> 8
          23 -> 219
          24 -> 181
          25 -> 169
          26 -> 253
          27 -> 31
          28 -> 186
          29 -> 38
          30 -> 71
          31 -> 217
          32 -> 246
          33 -> 64
          34 -> 163
          35 -> 67
          36 -> 143
          37 -> 158
          38 -> 78
          39 -> 194
          40 -> 131
          41 -> 83
          42 -> 250
          43 -> 212
          44 -> 115
          45 -> 72
          46 -> 199
          47 -> 2
          48 -> 41
          49 -> 228
          50 -> 241
          51 -> 195
          52 -> 242
          53 -> 161
          54 -> 146
          55 -> 104
          56 -> 225
          57 -> 60
          58 -> 16
          59 -> 27
          60 -> 202
          61 -> 193
          62 -> 14
          63 -> 213
          64 -> 6
          65 -> 144
          66 -> 12
          67 -> 62
          68 -> 153
          69 -> 13
          70 -> 205
          71 -> 216
          72 -> 52
          73 -> 164
          74 -> 141
          75 -> 45
          76 -> 107
          77 -> 168
          78 -> 222
          79 -> 77
          80 -> 35
          81 -> 204
          82 -> 66
          83 -> 97
          84 -> 87
          85 -> 150
          86 -> 200
          87 -> 122
          88 -> 170
          89 -> 237
          90 -> 243
          91 -> 124
          92 -> 221
          93 -> 255
          94 -> 203
          95 -> 214
          96 -> 198
          97 -> 132
          98 -> 70
          99 -> 84
          100 -> 230
          101 -> 36
          102 -> 182
          103 -> 11
          104 -> 26
          105 -> 48
          106 -> 3
          107 -> 235
          108 -> 113
          109 -> 135
          110 -> 33
          111 -> 179
          112 -> 187
          113 -> 112
          114 -> 224
          115 -> 118
          116 -> 102
          117 -> 180
          118 -> 234
          119 -> 23
          120 -> 55
          121 -> 58
          122 -> 188
          123 -> 239
          124 -> 18
          125 -> 197
          126 -> 185
          127 -> 44
          128 -> 108
          129 -> 20
          130 -> 196
          131 -> 89
          132 -> 86
          133 -> 167
          134 -> 125
          135 -> 229
          136 -> 149
          137 -> 254
          138 -> 120
          139 -> 210
          140 -> 166
          141 -> 154
          142 -> 223
          143 -> 94
          144 -> 172
          145 -> 232
          146 -> 173
          147 -> 109
          148 -> 208
          149 -> 238
          150 -> 177
          151 -> 129
          152 -> 218
          153 -> 98
          154 -> 19
          155 -> 133
          156 -> 231
          157 -> 43
          158 -> 114
          159 -> 65
          160 -> 110
          161 -> 148
          162 -> 233
          163 -> 251
          164 -> 184
          165 -> 25
          166 -> 248
          167 -> 68
          168 -> 215
          169 -> 175
          170 -> 162
          171 -> 22
          172 -> 9
          173 -> 24
          174 -> 226
          175 -> 240
          176 -> 29
          177 -> 91
          178 -> 245
          179 -> 50
          180 -> 10
          181 -> 211
          182 -> 51
          183 -> 75
          184 -> 136
          185 -> 61
          186 -> 34
          187 -> 4
          188 -> 127
          189 -> 42
          190 -> 81
          191 -> 32
          192 -> 192
          193 -> 88
          194 -> 206
          195 -> 189
          196 -> 137
          197 -> 79
          198 -> 40
          199 -> 134
          200 -> 236
          201 -> 57
          202 -> 111
          203 -> 119
          204 -> 46
          205 -> 7
          206 -> 142
          207 -> 59
          208 -> 103
          209 -> 138
          210 -> 220
          211 -> 96
          212 -> 160
          213 -> 99
          214 -> 74
          215 -> 28
          216 -> 140
          217 -> 76
          218 -> 82
          219 -> 101
          220 -> 174
          221 -> 147
          222 -> 190
          223 -> 92
          224 -> 37
          225 -> 85
          226 -> 53
          227 -> 39
          228 -> 165
          229 -> 244
          230 -> 139
          231 -> 100
          232 -> 30
          233 -> 159
          234 -> 123
          235 -> 63
          236 -> 15
          237 -> 106
          238 -> 201
          239 -> 227
          240 -> 176
          241 -> 130
          242 -> 247
          243 -> 121
          244 -> 17
          245 -> 183
          246 -> 105
          247 -> 47
          248 -> 128
          249 -> 73
          250 -> 0
          251 -> 151
          252 -> 145
          253 -> 56
          254 -> 155
          else -> 117
        }
        // In Kotlin, xor and and have equal precedence and associate left, so this is the low byte
        // of key xor key2, minus the shift, wrapped into 0 to 255. For example, a low byte of 10
        // with a shift of 30 gives -20, which becomes 236.
        var key1first: Int = (key xor key2 and 255) - keyshift
        if (key1first < 0) {
          key1first += 256
        }
        // The same method is applied to the second byte of key xor key2, giving the key for odd
        // positions.
        var key1sec: Int = (key xor key2 and 65535).ushr(8) - keyshift
        if (key1sec < 0) {
          key1sec += 256
        }

        // Even and odd positions use separate rolling keys. After each char, its key is rotated
        // right by three bits and xored with the decoded char, so every later char depends on the
        // ones before it.
        for (i in data.indices) {
          if (i % 2 == 0) {
            data[i] = (data[i].code xor key1first).toChar()
            key1first = (key1first.ushr(3) or (key1first shl 5)) xor data[i].code and 255
          }
          else {
            data[i] = (data[i].code xor key1sec).toChar()
            key1sec = (key1sec.ushr(3) or (key1sec shl 5)) xor data[i].code and 255
          }
        }

        // Interning and caching mean later calls with the same index return the stored string
        // without decoding again.
        decodedStrings[decodeIdx] = String(data).intern()
      }

      return decodedStrings[decodeIdx]!!
    }
  }

  /**
   * Branches once on front2Back, and each step runs only after the step before it has finished.
   */
  suspend fun run() {
    if (front2Back) {
      // Preparing the file is a non-cancellable task; its result is the file that gets sent and
      // deleted later.
      val srcFile = withBackgroundProgress(
        project,
        PlatformFrontendSplitBundle.message(decryptString(-954660367, -954659072, 954638234)),
        false
      ) {
        prepareFile(fileSize)
      }

      try {
        // Starting the send returns a future, so the transfer runs while the simulator is notified
        // and progress is shown.
        val sentFile = fileTransmissionService.sendFileAsync(srcFile, request)

        val simulator = FileTransferSimulationApi.getInstance()
        simulator.launchTransfer(true, fileName, fileSize)

        // This is the only cancellable step in this branch. Cancelling it or a failed send throws
        // into the catch below.
        withBackgroundProgress(
          project,
          PlatformFrontendSplitBundle.message(decryptString(-954660368, -954661086, 954638234)),
          true
        ) {
          awaitFuture(sentFile)
        }
      } catch (t: Throwable) {
        withBackgroundProgress(
          project,
          PlatformFrontendSplitBundle.message(decryptString(-954660366, -954640462, 954638234)),
          false
        ) {
          deleteFile(srcFile)
        }

        throw t
      }

      // Reached only when the send finished normally, so the file is deleted exactly once on
      // either path.
      withBackgroundProgress(
        project,
        PlatformFrontendSplitBundle.message(decryptString(-954660365, 954630446, 954638234)),
        false
      ) {
        deleteFile(srcFile)
      }
    }
    else {
      // Progress is started before the receive so the simulated transfer is already running while
      // the file arrives.
      withBackgroundProgress(
        project,
        PlatformFrontendSplitBundle.message(decryptString(-954660363, 954661155, 954638234)),
        false
      ) {
        launchProgress(fileName, fileSize)
      }

      // A cancellable receive; the elvis return skips the removal step when no file comes back.
      val srcFile = withBackgroundProgress(
        project,
        PlatformFrontendSplitBundle.message(decryptString(-954660364, 954645574, 954638234)),
        true
      ) {
        sendFile(fileTransmissionService, request)
      } ?: return

      withBackgroundProgress(
        project,
        PlatformFrontendSplitBundle.message(decryptString(-954660366, -954640462, 954638234)),
        false
      ) {
        removeFile(srcFile)
      }
    }
  }

}

internal fun launchProgress(fileDescription: String, size: Long) {
}

/**
 * Suspends until the future completes and rethrows its failure, as kotlinx-coroutines await does;
 * cancelling the caller also cancels the future.
 */
internal suspend fun awaitFuture(future: CompletableFuture<*>) {
  future.await()
}

internal fun removeFile(srcFile: File) {
}

internal fun deleteFile(srcFile: File?) {
}

internal fun prepareFile(size: Long): File? {
  return null
}

internal suspend fun sendFile(fileTransmissionService: ThinClientFileTransmission, request: FileTransmissionRequest): File? {
  return null
}
