/*
 * Runs once per loaded class, across all projects, at project open, to connect the Code With Me
 * lobby to the environment the IDE was started in. Three settings are read through methods
 * resolved by ArgPacker, and every literal string comes from a packed table that decrypt decodes
 * lazily and caches. A numeric control value makes LobbyService connect, while a file path makes
 * the file get cleared and later rewritten with the lobby host link once a Public configuration
 * loads. Having both values set, or any other configuration, raises an error that the catch-all
 * logs rather than rethrows.
 */
package com.intellij.cwm.lobby

import com.intellij.cwm.license.LobbyService
import com.intellij.cwm.plugin.common.CodeWithMeAvailabilityService
import com.intellij.cwm.plugin.options.CodeWithMeSystemSettings
import com.intellij.cwm.plugin.options.LobbyServerConfiguration
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.diagnostic.thisLogger
import com.intellij.openapi.project.Project
import com.intellij.openapi.startup.ProjectActivity
import com.intellij.refactoring.rename.inplace.InplaceRefactoring
import com.jetbrains.codeWithMe.model.ArgPacker
import com.jetbrains.rd.platform.util.IdeaRdLoggerFactor
import com.jetbrains.rd.util.ILoggerFactory
import com.jetbrains.rd.util.Statics
import kotlin.io.path.absolute
import kotlin.io.path.deleteExisting
import kotlin.io.path.exists
import kotlin.io.path.moveTo
import kotlin.io.path.writeText
import kotlinx.coroutines.flow.first
import java.lang.reflect.InvocationTargetException
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class CodeWithMeStartupActivity : ProjectActivity {
  companion object {
    // String table, unpacked from two data blocks of length-prefixed chunks
    private val encoded: Array<String?> = run {
      val table = arrayOfNulls<String>(38)
      var count = 0
      var data = ""
      var length = data.length
      // The first chunk's length is the code of this character; every later length is read from
      // the character that follows each chunk.
      var chunkLength = '+'.code
      var position = -1
      var chunkKey = 1
      var lastBlock = false
      while (true) {
        // The increment skips the length character in front of each chunk, so starting at -1 makes
        // the first chunk begin at index 0.
        position++
        val chars = data.substring(position, position + chunkLength).toCharArray()
        var index = 0
        do {
          // The mask repeats every 7 characters and is combined with chunkKey, so the same chunk
          // text unpacks differently in each block.
          val mask = when (index % 7) {
            0 -> 8
            1 -> 93
            2 -> 54
            3 -> 14
            4 -> 124
            5 -> 60
            else -> 96
          }
          chars[index] = (chars[index].code xor (chunkKey xor mask)).toChar()
          index++
        } while (index < chars.size)
        table[count++] = String(chars).intern()
        position += chunkLength
        if (position < length) {
          // The character after a chunk gives the next chunk's length, and the next pass steps
          // over it.
          chunkLength = data[position].code
          continue
        }
        // When the first block runs out, the loop switches once to the second block, which has its
        // own first length and key; running out of the second block ends the loop.
        if (lastBlock) break
        data = ""
        length = data.length
        chunkLength = '\u001c'.code
        position = -1
        chunkKey = 7
        lastBlock = true
      }
      table
    }

    /**
     * Parallel cache to encoded, filled one entry at a time by decrypt.
     */
    private val decoded = arrayOfNulls<String>(38)

    @JvmField
    val controlUrlEnvKey: String = decrypt(1538267066, -1538282903, 13882872566258L.toInt())

    @JvmField
    val controlTokenEnvKey: String = decrypt(1538267069, 1538262698, 13882872566258L.toInt())

    private val lobbyUrlFileEnv: String = decrypt(1538267068, 1538287136, 13882872566258L.toInt())

    private val log = logger<CodeWithMeStartupActivity>()

    /**
     * It lives in the companion, so the flag is shared by every project and only the first caller
     * of getAndSet gets past the check.
     */
    private val started = AtomicBoolean(false)

    // Decodes the table entry selected by id and key on first use and caches it
    private fun decrypt(id: Int, seed: Int, key: Int): String {
      // The id is XORed with the key and a constant, then masked to 16 bits, to pick an entry; the
      // result must fall inside the 38-slot table, or the array access throws.
      val index = (id xor key xor 0x66b) and 0xffff
      if (decoded[index] == null) {
        val chars = encoded[index]!!.toCharArray()
        // The low byte of the first packed character picks a start offset from a fixed lookup; a
        // byte value of 255 falls through to the else branch.
        val offset = when (chars[0].code and 0xff) {
          0 -> 170; 1 -> 177; 2 -> 236; 3 -> 213; 4 -> 204; 5 -> 29; 6 -> 147; 7 -> 143; 8 -> 25; 9 -> 100
          10 -> 49; 11 -> 37; 12 -> 99; 13 -> 85; 14 -> 244; 15 -> 110; 16 -> 150; 17 -> 76; 18 -> 20; 19 -> 38
          20 -> 155; 21 -> 232; 22 -> 4; 23 -> 121; 24 -> 96; 25 -> 227; 26 -> 176; 27 -> 164; 28 -> 31; 29 -> 154
          30 -> 243; 31 -> 138; 32 -> 17; 33 -> 175; 34 -> 78; 35 -> 158; 36 -> 59; 37 -> 189; 38 -> 219; 39 -> 75
          40 -> 240; 41 -> 93; 42 -> 145; 43 -> 148; 44 -> 122; 45 -> 224; 46 -> 129; 47 -> 239; 48 -> 178; 49 -> 241
          50 -> 15; 51 -> 246; 52 -> 237; 53 -> 44; 54 -> 28; 55 -> 156; 56 -> 5; 57 -> 141; 58 -> 218; 59 -> 95
          60 -> 36; 61 -> 238; 62 -> 27; 63 -> 18; 64 -> 182; 65 -> 247; 66 -> 165; 67 -> 13; 68 -> 113; 69 -> 79
          70 -> 163; 71 -> 102; 72 -> 64; 73 -> 43; 74 -> 101; 75 -> 215; 76 -> 67; 77 -> 91; 78 -> 105; 79 -> 253
          80 -> 197; 81 -> 26; 82 -> 40; 83 -> 162; 84 -> 153; 85 -> 171; 86 -> 159; 87 -> 205; 88 -> 6; 89 -> 209
          90 -> 16; 91 -> 194; 92 -> 140; 93 -> 117; 94 -> 45; 95 -> 72; 96 -> 230; 97 -> 84; 98 -> 10; 99 -> 57
          100 -> 160; 101 -> 133; 102 -> 68; 103 -> 46; 104 -> 137; 105 -> 248; 106 -> 184; 107 -> 34; 108 -> 123; 109 -> 8
          110 -> 51; 111 -> 168; 112 -> 136; 113 -> 63; 114 -> 128; 115 -> 21; 116 -> 132; 117 -> 50; 118 -> 126; 119 -> 97
          120 -> 87; 121 -> 119; 122 -> 11; 123 -> 82; 124 -> 30; 125 -> 192; 126 -> 107; 127 -> 152; 128 -> 183; 129 -> 181
          130 -> 216; 131 -> 111; 132 -> 211; 133 -> 47; 134 -> 251; 135 -> 198; 136 -> 217; 137 -> 180; 138 -> 2; 139 -> 233
          140 -> 108; 141 -> 135; 142 -> 114; 143 -> 252; 144 -> 185; 145 -> 55; 146 -> 167; 147 -> 203; 148 -> 53; 149 -> 94
          150 -> 58; 151 -> 116; 152 -> 22; 153 -> 202; 154 -> 86; 155 -> 60; 156 -> 234; 157 -> 229; 158 -> 35; 159 -> 226
          160 -> 112; 161 -> 207; 162 -> 161; 163 -> 12; 164 -> 66; 165 -> 179; 166 -> 225; 167 -> 212; 168 -> 157; 169 -> 127
          170 -> 41; 171 -> 166; 172 -> 221; 173 -> 125; 174 -> 56; 175 -> 24; 176 -> 74; 177 -> 118; 178 -> 186; 179 -> 187
          180 -> 7; 181 -> 65; 182 -> 144; 183 -> 222; 184 -> 235; 185 -> 208; 186 -> 104; 187 -> 77; 188 -> 210; 189 -> 199
          190 -> 231; 191 -> 254; 192 -> 14; 193 -> 193; 194 -> 71; 195 -> 196; 196 -> 106; 197 -> 92; 198 -> 190; 199 -> 62
          200 -> 3; 201 -> 131; 202 -> 214; 203 -> 23; 204 -> 48; 205 -> 255; 206 -> 134; 207 -> 200; 208 -> 146; 209 -> 73
          210 -> 174; 211 -> 151; 212 -> 83; 213 -> 115; 214 -> 124; 215 -> 0; 216 -> 32; 217 -> 173; 218 -> 109; 219 -> 90
          220 -> 33; 221 -> 169; 222 -> 98; 223 -> 9; 224 -> 223; 225 -> 19; 226 -> 191; 227 -> 70; 228 -> 103; 229 -> 39
          230 -> 42; 231 -> 142; 232 -> 250; 233 -> 206; 234 -> 120; 235 -> 149; 236 -> 69; 237 -> 242; 238 -> 88; 239 -> 139
          240 -> 81; 241 -> 89; 242 -> 220; 243 -> 61; 244 -> 188; 245 -> 80; 246 -> 228; 247 -> 130; 248 -> 172; 249 -> 52
          250 -> 249; 251 -> 245; 252 -> 1; 253 -> 195; 254 -> 201
          else -> 54
        }
        val mixed = seed xor key
        // The low byte of the mixed value minus the offset, wrapped into 0..255; for example a low
        // byte of 10 with offset 25 gives -15, which becomes 241.
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        // The second byte of the mixed value is handled the same way and gives the key for odd
        // positions.
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions use separate keys. After each character, its key is rotated right
        // by 3 within 8 bits and XORed with the character just decoded, so each result depends on
        // every earlier character of the same parity; for example a key of 0x01 becomes 0x20
        // before the XOR.
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        decoded[index] = String(chars).intern()
      }
      return decoded[index]!!
    }
  }

  override suspend fun execute(project: Project) {
    // toInt keeps only the low 32 bits for decrypt, while resolveMethod receives the full long.
    val key = 117158821805953L
    try {
      // Returning here leaves started false, so a later project opening tries again.
      if (!CodeWithMeAvailabilityService.isAvailable()) {
        return
      }
      if (started.getAndSet(true)) return

      // The IDE logger factory is pushed onto the shared ILoggerFactory stack and is not popped in
      // this method.
      Statics.of(ILoggerFactory::class).push(IdeaRdLoggerFactor)

      InplaceRefactoring.setShowBalloonInHeadlessMode(true)

      // Each value comes from a method resolved through the reflection table
      val controlUrl = run {
        val arguments = ArgPacker.packArgs(decrypt(703904234, -703905558, key.toInt()))
        val method = ArgPacker.resolveMethod(-4735433834607281916L, key)
        val value = try {
          method.invoke(null, *arguments) as String?
        }
        catch (e: InvocationTargetException) {
          // Unwrapping lets the outer catch log the real cause instead of the reflection wrapper.
          throw e.targetException
        }
        // A missing or non-numeric value both give null, so no connection is made in either case.
        value?.toIntOrNull()
      }
      val controlToken = run {
        val arguments = ArgPacker.packArgs(decrypt(703904235, -703915884, key.toInt()))
        val method = ArgPacker.resolveMethod(-4735433834607281916L, key)
        try {
          method.invoke(null, *arguments) as String?
        }
        catch (e: InvocationTargetException) {
          throw e.targetException
        }
      }
      val lobbyUrlFile = run {
        val arguments = ArgPacker.packArgs(decrypt(703904232, 703891483, key.toInt()))
        val method = ArgPacker.resolveMethod(-4735433834607281916L, key)
        val value = try {
          method.invoke(null, *arguments) as String?
        }
        catch (e: InvocationTargetException) {
          throw e.targetException
        }
        // A relative path is resolved against the working directory.
        value?.let { Path.of(it).absolute() }
      }

      // error throws IllegalStateException, which the catch at the end turns into a log entry.
      if (controlUrl != null && lobbyUrlFile != null) {
        error(decrypt(703904233, 703910250, key.toInt()))
      }
      else if (controlUrl != null) {
        log.info("${decrypt(703904238, -703909697, key.toInt())}$controlUrl")

        // When no token was supplied, a fixed fallback string is passed in its place.
        LobbyService.getInstance(project).connect(controlToken ?: decrypt(703904236, -703910711, key.toInt()), controlUrl)
      }

      if (lobbyUrlFile != null) {
        log.info("${decrypt(703904237, -703911846, key.toInt())}$lobbyUrlFile")

        // An existing file is first moved to a temporary file in the same directory and then
        // deleted, so the path is empty before the new link is written.
        if (lobbyUrlFile.exists()) {
          log.info("$lobbyUrlFile${decrypt(703904226, -703915509, key.toInt())}")
          val workspaceLobbyUrlFileToMove = Files.createTempFile(lobbyUrlFile.parent, "", decrypt(703904227, 703906722, key.toInt())).absolute()
          lobbyUrlFile.moveTo(workspaceLobbyUrlFileToMove)
          log.info("${decrypt(703904230, -703894501, key.toInt())}$lobbyUrlFile${decrypt(703904231, -703906786, key.toInt())}$workspaceLobbyUrlFileToMove")
          workspaceLobbyUrlFileToMove.deleteExisting()
          log.info("${decrypt(703904228, -703895260, key.toInt())}$workspaceLobbyUrlFileToMove")
        }
      }
      else {
        // Without a file there is nothing left to do, so a setup with only a control value stops
        // after connecting.
        return
      }

      val currentConfig = service<CodeWithMeSystemSettings>().currentConfig

      // first suspends until a value other than Loading is emitted, so the Loading branch exists
      // only to make the when exhaustive.
      when (val settings = currentConfig.first { it != LobbyServerConfiguration.Loading }) {
        LobbyServerConfiguration.Disabled -> {
          error(decrypt(703904248, 703909657, key.toInt()))
        }
        is LobbyServerConfiguration.Enterprise -> {
          error(decrypt(703904249, 703892909, key.toInt()))
        }
        is LobbyServerConfiguration.Public -> {
          // Only an editable URL that still equals the default is replaced; settings keeps the
          // snapshot read before the change.
          if (settings.url.isEditable && settings.url.serverURL == CodeWithMeSystemSettings.DEFAULT_LOBBY_URL) {
            log.error(decrypt(703904254, 703917820, key.toInt()))
            service<CodeWithMeSystemSettings>().setLobbyUrlToPropertiesComponent(URL(decrypt(703904242, -703913571, key.toInt())))
          }
          log.info("${decrypt(703904240, -703901340, key.toInt())}${settings.url.serverURL}")
          // The wait is capped at one minute; get then throws TimeoutException, which the outer
          // catch logs.
          val lobbyHostLink = LobbyService.getInstance(project).lobbyUri().toCompletableFuture()[1, TimeUnit.MINUTES]
          log.info("${decrypt(703904241, -703894930, key.toInt())}$lobbyHostLink${decrypt(703904246, -703890855, key.toInt())}$lobbyUrlFile")
          // writeText creates the file, or truncates it if it exists, and writes the link's string
          // form.
          lobbyUrlFile.writeText(lobbyHostLink.toString())
          log.info("${decrypt(703904244, -703919928, key.toInt())}$lobbyHostLink${decrypt(703904245, -703901195, key.toInt())}$lobbyUrlFile")
        }
        LobbyServerConfiguration.Loading -> error(decrypt(703904243, 703912360, key.toInt()))
      }
    }
    catch (assertionThrowable: Throwable) { // every failure, errors included, is logged instead of propagated
      // The decoded prefix is joined with the exception message, and the throwable is passed along
      // so its stack trace is logged too.
      thisLogger().error("${decrypt(703904202, 703919129, key.toInt())}${assertionThrowable.message}", assertionThrowable)
    }
  }
}
