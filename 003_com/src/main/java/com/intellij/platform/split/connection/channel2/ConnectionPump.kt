/*
 * Runs the read side of a frame connection: while the caller's coroutine scope is active and the
 * channel is open, it reads frames and publishes each one. A null frame, or any of several listed
 * exceptions, ends the loop with a log line. Other throwables that have a message are published as
 * errors, unless the message contains a fixed text. After the loop, the connection channel, the
 * frame channel and the error channel are closed in that order. Log texts come from a companion
 * string table that decryptString decodes on first use and caches per slot.
 */
package com.intellij.platform.split.connection.channel2

import com.intellij.openapi.diagnostic.Logger
import java.io.IOException
import java.nio.channels.ClosedByInterruptException
import java.nio.channels.ClosedChannelException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import tlschannel.NeedsReadException

/**
 * Reads frames from a [FrameConnection] and publishes them until the scope stops, the channel closes
 * or reading fails; afterwards the connection channel and both of its outgoing channels are closed.
 */
internal class ConnectionPump(
  private val frameConnection: FrameConnection,
) {

  /**
   * Because this is an extension on CoroutineScope, isActive reads the caller's scope. The method
   * returns only after all three closing steps below have run.
   */
  suspend operator fun CoroutineScope.invoke() {
    val logger: Logger = FrameConnection.logger

    logger.info(frameConnection.name + decryptString(2064090360 - 6496, -2064090360 - -17832, STRING_KEY.toInt()))

    try {
      // Cancellation is noticed here only between frames, unless readFrame itself throws.
      while (isActive) {
        if (!frameConnection.channel.isOpen) {
          break
        }

        val session = frameConnection.readFrame()
        // A null frame ends the loop normally and publishes no error.
        if (session == null) {
          logger.info(frameConnection.name + decryptString(2064090360 - 6495, 2064090360 - 14056, STRING_KEY.toInt()))
          break
        }

        frameConnection.publishFrame(session)
      }
    }
    catch (e: CancellationException) {
      logger.info(frameConnection.name + decryptString(2064090360 - 6494, -2064090360 - -18622, STRING_KEY.toInt()))
    }
    catch (e: ClosedByInterruptException) {
      logger.info(frameConnection.name + decryptString(2064090360 - 6493, 2064090360 - 21473, STRING_KEY.toInt()))
    }
    catch (_: InterruptedException) {
      logger.info(frameConnection.name + decryptString(2064090360 - 6492, 2064090360 - 21318, STRING_KEY.toInt()))
    }
    catch (e: ClosedChannelException) {
      logger.info(frameConnection.name + decryptString(2064090360 - 6491, -2064090360 - -2669, STRING_KEY.toInt()))
    }
    catch (_: NeedsReadException) {
      logger.info(frameConnection.name + decryptString(2064090360 - 6490, -2064090360 - -1502, STRING_KEY.toInt()))
    }
    catch (t: Throwable) {
      val message = t.message
      logger.info(frameConnection.name + decryptString(2064090360 - 6489, -2064090360 - -4753, STRING_KEY.toInt()) + message)

      // Errors without a message, or with the expected one, are not reported further
      val shouldReport = message != null &&
                         !message.contains(decryptString(2064090360 - 6504, 2064090360 - 28886, STRING_KEY.toInt()))
      // An IOException whose message lacks the text is logged at info level and published. Other
      // throwables with such a message are also logged at error level with their stack trace. A
      // throwable whose message is null is only logged.
      if (shouldReport) {
        if (t !is IOException) {
          logger.error(frameConnection.name + decryptString(2064090360 - 6503, 2064090360 - 15430, STRING_KEY.toInt()) + message, t)
        }

        logger.info(frameConnection.name + decryptString(2064090360 - 6502, 2064090360 - 28672, STRING_KEY.toInt()) + message)
        frameConnection.publishError(t)
      }
    }

    // Every way out of the loop, normal or caught, reaches these closing steps.
    val c = frameConnection.channel
    try {
      val hash = frameConnection.channel.hashCode()
      val isOpen = frameConnection.channel.isOpen
      logger.info(frameConnection.name + decryptString(2064090360 - 6501, -2064090360 - -5129, STRING_KEY.toInt()) + hash +
                  decryptString(2064090360 - 6500, 2064090360 - 11182, STRING_KEY.toInt()) + isOpen + "")
      c.close()
    }
    catch (_: Throwable) {
    }

    // Each close sits in its own try with an empty catch, so a failing close does not skip the
    // ones after it.
    try {
      logger.info(frameConnection.name + decryptString(2064090360 - 6499, 2064090360 - 13848, STRING_KEY.toInt()))
      frameConnection.frameChannel.channel.close()
    }
    catch (_: Throwable) {
    }

    try {
      logger.info(frameConnection.name + decryptString(2064090360 - 6498, 2064090360 - 27101, STRING_KEY.toInt()))
      frameConnection.errorChannel.channel.close()
    }
    catch (_: Throwable) {
    }
  }

  companion object {
    /**
     * toInt() keeps only the low 32 bits of this Long, and that value is the salt for every
     * decryptString call.
     */
    private const val STRING_KEY = 33228097896766L

    private val encodedStrings: Array<String?>

    // Builds the table of encoded strings from the packed segments
    init {
      // There are sixteen slots; count advances by one for each decoded segment.
      val table = arrayOfNulls<String>(16)
      var count = 0
      var blob = ""
      var blobLength = blob.length
      // Only the first segment length is fixed. Each later length is read from the char found at
      // the end of the previous segment.
      var segmentLength = 43
      var position = -1
      var key = 101
      var secondBlob = false
      while (true) {
        // The increment steps past the length char before the next substring is taken.
        position++
        val chars = blob.substring(position, position + segmentLength).toCharArray()
        var j = 0
        do {
          // The mask repeats every 7 chars and is combined with the current blob's key.
          val mask = when (j % 7) {
            0 -> 6
            1 -> 83
            2 -> 100
            3 -> 122
            4 -> 55
            5 -> 91
            else -> 54
          }
          chars[j] = (chars[j].code xor (key xor mask)).toChar()
          j++
        }
        while (j < chars.size)
        table[count++] = String(chars).intern()
        position += segmentLength
        if (position < blobLength) {
          segmentLength = blob[position].code
          continue
        }
        // After the first blob, decoding switches to the second blob with length 51 and key 1, and
        // stops once that one is used up.
        if (secondBlob) {
          break
        }
        blob = ""
        blobLength = blob.length
        segmentLength = 51
        position = -1
        key = 1
        secondBlob = true
      }
      encodedStrings = table
    }

    /**
     * Cache of decoded strings, indexed by the same slot as encodedStrings.
     */
    private val decodedStrings = arrayOfNulls<String>(16)

    /**
     * The table holds 256 entries and is indexed by the low byte of an entry's first char.
     */
    private val SUBSTITUTION = intArrayOf(
      32, 60, 195, 13, 80, 161, 54, 119, 173, 64,
      83, 12, 249, 211, 203, 215, 124, 68, 175, 231,
      142, 120, 21, 0, 134, 100, 188, 121, 179, 210,
      201, 89, 95, 104, 78, 112, 172, 76, 209, 41,
      167, 253, 31, 6, 196, 208, 61, 237, 25, 10,
      148, 137, 90, 94, 27, 44, 65, 19, 181, 234,
      58, 37, 39, 143, 159, 114, 63, 157, 199, 85,
      254, 198, 240, 133, 23, 168, 117, 116, 130, 7,
      244, 207, 162, 174, 200, 4, 62, 131, 219, 127,
      72, 197, 53, 132, 38, 15, 92, 241, 66, 191,
      17, 67, 113, 233, 106, 16, 228, 135, 43, 153,
      169, 107, 42, 24, 47, 239, 34, 3, 151, 115,
      145, 180, 86, 238, 163, 232, 206, 26, 110, 8,
      160, 75, 51, 190, 74, 229, 59, 147, 105, 149,
      5, 46, 158, 73, 223, 187, 1, 30, 166, 194,
      205, 217, 40, 165, 202, 96, 88, 140, 193, 221,
      102, 22, 84, 99, 250, 222, 35, 136, 48, 236,
      20, 79, 171, 101, 29, 109, 216, 246, 69, 9,
      220, 247, 255, 36, 49, 226, 146, 129, 252, 225,
      170, 176, 212, 156, 185, 213, 125, 164, 14, 93,
      33, 111, 224, 184, 248, 28, 71, 97, 87, 242,
      138, 150, 189, 11, 177, 52, 152, 155, 56, 227,
      98, 126, 154, 57, 118, 230, 245, 128, 144, 81,
      18, 235, 103, 77, 122, 108, 251, 218, 178, 2,
      186, 214, 183, 70, 243, 82, 139, 45, 141, 50,
      91, 204, 123, 182, 192, 55
    )

    // Decodes an entry of the string table once and caches the result
    private fun decryptString(index: Int, seed: Int, salt: Int): String {
      // Only the low 16 bits are kept. A slot of 16 or more indexes outside both arrays and throws
      // ArrayIndexOutOfBoundsException.
      val slot = (index xor salt xor 0xffffaaa6.toInt()) and 0xffff
      if (decodedStrings[slot] == null) {
        val chars = encodedStrings[slot]!!.toCharArray()
        val shift = SUBSTITUTION[chars[0].code and 0xff]
        val mixed = seed xor salt
        // If the low byte of mixed is 10 and shift is 30, evenKey is -20 and wraps to 236.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        // oddKey comes from the second byte of mixed, wrapped into 0..255 the same way.
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (j in chars.indices) {
          if (j % 2 == 0) {
            chars[j] = (chars[j].code xor evenKey).toChar()
            // The key rotates its 8 bits right by 3 and is then xored with the decoded char, so
            // each char depends on every earlier char at the same parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
          }
          else {
            chars[j] = (chars[j].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
          }
        }
        // Later calls for this slot return the cached interned instance without decoding again.
        decodedStrings[slot] = String(chars).intern()
      }
      return decodedStrings[slot]!!
    }
  }
}
