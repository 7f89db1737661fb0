/*
 * Handles link requests by starting, redirecting or cancelling one tracked thin-client connection
 * loop, and logs each step. emit keeps its state in the shared refs lastConnection and lastLink,
 * so a later request can see what an earlier one did. A Disconnect cancels the stored job and
 * waits for it. A NewConnection either pushes the new URI into a running loop's state flow or asks
 * ConnectionLauncher to connect and then acts on the result type. Log texts come from
 * decodeString, which reads a table that the companion's init fills once.
 */
package com.jetbrains.thinclient.link

import com.intellij.platform.split.connection.core.registry.ConnectionRegistry
import com.jetbrains.thinclient.launch.ConnectionInfo
import com.jetbrains.thinclient.launch.ConnectionLauncher
import com.jetbrains.thinclient.connection.ConnectionFailed
import com.jetbrains.thinclient.connection.ConnectionReady
import com.jetbrains.thinclient.connection.ThinClientConnector
import com.jetbrains.thinclient.connection.VersionMismatch
import com.jetbrains.thinclient.launch.service.ServiceLocator
import java.net.URI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The two Ref holders belong to the caller, so writes here are seen by whoever else holds them.
 */
internal class ConnectionTrackerCollector(
  private val lastConnection: Ref.ObjectRef<LinkConnectionLoop.ConnectionProcess?>,
  private val lastLink: Ref.ObjectRef<URI?>,
  private val linkConnectionLoop: LinkConnectionLoop,
  private val scope: CoroutineScope
) : FlowCollector<LinkRequest> {
  override suspend fun emit(request: LinkRequest) {
    when (request) {
      is LinkConnectionLoop.Disconnect -> {
        LinkConnectionLoop.logger.info(decodeString(-1085371603, -1085355670, STRING_KEY))
        // cancelAndJoin suspends until the old loop has fully stopped, so the ref is cleared only
        // after that job is gone.
        lastConnection.element?.job?.cancelAndJoin()
        lastConnection.element = null
      }

      is LinkConnectionLoop.NewConnection -> {
        val uri = request.url

        // The registry is reset only when the URI differs from the last one, so repeating the same
        // link keeps the current registry state.
        if (lastLink.element != uri) {
          ConnectionRegistry.getInstance().current().reset(false)
          lastLink.element = uri
        }

        val tracker = lastConnection.element
        // A live job is redirected instead of replaced; a null tracker or a finished job falls
        // through to a fresh connect.
        if (tracker != null && tracker.job.isActive) {
          val flow = tracker.urlFlow
          LinkConnectionLoop.logger.info("${decodeString(-1085371604, 1085351588, STRING_KEY)}${flow.value.uri}${decodeString(-1085371601, -1085351081, STRING_KEY)}$uri")
          // The running loop reads this state flow, so assigning a new value hands it the new URI
          // without starting another job.
          flow.value = ConnectionInfo(uri)
        } else {

          val connectionArgument = ConnectionFlowArguments(linkConnectionLoop.userName, uri)
          // The ConnectionReady, ConnectionFailed and VersionMismatch branches all call terminate;
          // only a ThinClientConnector result starts a loop.
          when (val result = ConnectionLauncher.instance.connect(connectionArgument)) {
            is ConnectionReady -> {
              val resolver =
                ServiceLocator.instance.services().connectionResolver()
              val resolved = resolver.resolve()
              LinkConnectionLoop.logger.info(decodeString(-1085371602, 1085369411, STRING_KEY) + resolved)
              linkConnectionLoop.terminate()
            }

            is ConnectionFailed -> {
              LinkConnectionLoop.logger.error(decodeString(-1085371607, -1085362633, STRING_KEY) + uri)
              linkConnectionLoop.terminate()
            }

            is VersionMismatch -> {
              val serverProductBuild = result.serverBuild
              val thisClientProductBuild = result.clientBuild

              LinkConnectionLoop.logger.error(
                "${decodeString(-1085371608, 1085366392, STRING_KEY)}$serverProductBuild${
                  decodeString(
                    -1085371605,
                    -1085358602,
                    STRING_KEY
                  )
                }$thisClientProductBuild"
              )
              linkConnectionLoop.terminate()
            }

            is ThinClientConnector -> {
              LinkConnectionLoop.logger.info(decodeString(-1085371606, 1085348654, STRING_KEY))
              // Each launched loop gets its own flow, which is later stored with the job so
              // redirects reach this loop only.
              val urlFlow = MutableStateFlow(ConnectionInfo(uri))

              // The job runs in the supplied scope, so cancelling that scope also stops this loop.
              val job = scope.launch(CoroutineName(decodeString(-1085371611, -1085370726, STRING_KEY))) {
                linkConnectionLoop.runConnectionLoop(urlFlow, result)
              }

              // Storing the pair here lets a later Disconnect cancel the job and a later
              // NewConnection redirect it.
              lastConnection.element = LinkConnectionLoop.ConnectionProcess(urlFlow, job)
            }
          }
        }
      }
    }
  }

  companion object {
    private const val STRING_KEY = 1085370190

    private val chunkKey = intArrayOf(29, 73, 17, 63, 77, 102, 67)

    /**
     * The table has 256 entries, so any low byte of a character can index it.
     */
    private val keyTable = intArrayOf(
      212, 167, 21, 57, 154, 232, 150, 179,
      151, 196, 106, 31, 152, 187, 158, 216,
      142, 138, 11, 98, 173, 37, 206, 208,
      78, 14, 74, 174, 190, 159, 60, 140,
      153, 253, 171, 161, 88, 131, 125, 94,
      112, 165, 133, 100, 141, 79, 32, 155,
      222, 20, 38, 113, 95, 225, 36, 234,
      229, 96, 130, 3, 25, 194, 118, 44,
      175, 58, 228, 12, 33, 30, 69, 249,
      46, 97, 114, 119, 120, 226, 203, 231,
      207, 85, 242, 227, 39, 99, 2, 65,
      116, 108, 61, 193, 205, 72, 186, 7,
      195, 192, 29, 52, 23, 4, 1, 178,
      156, 177, 28, 132, 105, 68, 50, 24,
      214, 5, 48, 202, 17, 209, 218, 147,
      63, 180, 198, 128, 157, 102, 146, 170,
      126, 164, 252, 191, 35, 22, 90, 168,
      110, 254, 13, 245, 10, 162, 104, 27,
      182, 211, 136, 76, 135, 246, 45, 117,
      250, 163, 51, 134, 240, 243, 115, 241,
      93, 199, 200, 169, 8, 18, 81, 41,
      83, 197, 34, 87, 204, 223, 0, 26,
      251, 73, 201, 89, 122, 166, 237, 64,
      107, 172, 75, 238, 213, 247, 15, 185,
      103, 84, 189, 123, 139, 144, 236, 248,
      55, 40, 230, 91, 176, 239, 235, 49,
      43, 6, 92, 101, 210, 86, 145, 121,
      56, 143, 183, 148, 188, 53, 47, 224,
      217, 149, 9, 66, 181, 19, 220, 67,
      70, 219, 109, 54, 233, 71, 129, 42,
      77, 62, 244, 255, 184, 59, 127, 221,
      80, 137, 16, 82, 124, 111, 160, 215
    )

    /**
     * Holds 10 slots of still-encoded text; decodedStrings has the same size and caches each
     * slot's decoded result.
     */
    private val encodedStrings: Array<String?>
    private val decodedStrings: Array<String?>

    // Unpacks the length-prefixed, xor-masked string table
    init {
      val strings = arrayOfNulls<String>(10)
      var count = 0
      var packed = ""
      var packedLength = packed.length
      var chunkLength = '6'.code
      var mask = 26
      var offset = -1
      var lastPart = false
      // Each pass walks chunks in turn: the first length comes from chunkLength, and each later
      // length is the character just before that chunk.
      while (true) {
        // The increment steps past the length character, so the substring starts at the chunk's
        // text.
        offset++
        val chars = packed.substring(offset, offset + chunkLength).toCharArray()
        var position = 0
        do {
          // Each character is xored with the pass mask and a chunkKey entry chosen by its position
          // modulo 7.
          chars[position] = (chars[position].code xor (mask xor chunkKey[position % 7])).toChar()
          position++
        } while (position < chars.size)
        strings[count++] = String(chars).intern()
        offset += chunkLength
        if (offset < packedLength) {
          chunkLength = packed[offset].code
          continue
        }
        if (lastPart) {
          break
        }
        // When the first segment runs out, the loop sets up a second segment with its own length
        // and mask, and lastPart ends the loop after it.
        packed = ""
        packedLength = packed.length
        chunkLength = '\u000f'.code
        offset = -1
        mask = 97
        lastPart = true
      }
      encodedStrings = strings
      decodedStrings = arrayOfNulls(10)
    }

    // Decrypts a table entry once and caches the result
    private fun decodeString(id: Int, seed: Int, key: Int): String {
      // Only the low 16 bits are kept, and the result must fall within the 10 table slots.
      val slot = (id xor key xor 0xffffe463.toInt()) and 0xffff
      // A slot that was decoded before is returned without further work.
      decodedStrings[slot]?.let { return it }
      val chars = encodedStrings[slot]!!.toCharArray()
      val base = keyTable[chars[0].code and 0xff]
      val mixed = seed xor key
      // Adding 256 keeps a negative difference within 0..255; for example 10 - 30 = -20 becomes
      // 236.
      var evenKey = (mixed and 0xff) - base
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - base
      if (oddKey < 0) {
        oddKey += 256
      }
      // Characters at even and odd indices use separate keys. After each character, its key is
      // rotated right by 3 within 8 bits (1 becomes 32) and xored with the decoded character, so
      // every output depends on the ones before it.
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        } else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      // The decoded text is interned and cached in its slot.
      val decoded = String(chars).intern()
      decodedStrings[slot] = decoded
      return decoded
    }
  }
}
