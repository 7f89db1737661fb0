/*
 * Keeps a TURN client's allocation and channel bindings from expiring by running a suspendable
 * loop until its lifetime ends or the coroutine is cancelled. Each pass waits `refreshDelay`, then
 * asks the client for its active allocation and refreshes it if required. It then rebinds every
 * channel on the client's socket that is flagged for refresh. Failures inside one pass are logged
 * and the loop goes on. The log messages come from a companion that builds an indexed table of
 * strings once and decodes each entry on first use.
 */
package com.intellij.platform.split.connection.network.turn

import com.intellij.openapi.diagnostic.debug
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.ice4j.Transport
import org.ice4j.TransportAddress
import java.util.concurrent.CancellationException
import kotlin.time.Duration

/**
 * This job is responsible for refreshing the TURN allocations and
 * channel binding, so that they don't expire.
 */
internal class KeepAliveLoop(
  private val client: TurnClient,
  private val lifetime: Lifetime,
  private val refreshDelay: Duration,
) : suspend (CoroutineScope) -> Unit {

  /**
   * The scope argument is unused; cancellation reaches this loop through `delay`, which throws
   * `CancellationException`.
   */
  override suspend fun invoke(coroutineScope: CoroutineScope) {
    // Marks on the shared client that the loop has started; nothing in this method clears the
    // flag.
    client.isKeepAliveThreadRunning.set(true)
    TurnClient.logger.info(decryptString(63437880 - 5765, -63437880 - -12054, STRING_KEY.toInt()))
    try {
      while (true) {
        // The lifetime is checked only at the top of each pass, so one that ends during `delay`
        // still gets one more refresh pass.
        if (!lifetime.isAlive) {
          TurnClient.logger.info(decryptString(63437880 - 5758, 63437880 - 15975, STRING_KEY.toInt()))
          break
        }

        // Waiting comes first, so the first refresh happens one `refreshDelay` after start.
        delay(refreshDelay)
        TurnClient.logger.debug { decryptString(63437880 - 5766, -63437880 - -10620, STRING_KEY.toInt()) }
        val allocation = client.getActiveAllocationOrNull()
        TurnClient.logger.debug {
          decryptString(63437880 - 5767, -63437880 - -13671, STRING_KEY.toInt()) + allocation?.relayedAddress
        }
        // A missing allocation does not end the loop; it keeps waiting until the client has one
        // again.
        if (allocation == null) {
          TurnClient.logger.info(decryptString(63437880 - 5768, 63437880 - 4264, STRING_KEY.toInt()))
          continue
        }

        // An allocation whose own lifetime has ended is skipped, but the outer loop keeps running.
        if (allocation.lifetime.isNotAlive) {
          TurnClient.logger.info(decryptString(63437880 - 5761, -63437880 - -9740, STRING_KEY.toInt()))
          continue
        }

        // Errors from refreshing or binding are caught per pass, so one failed pass does not stop
        // later ones.
        try {
          if (allocation.isRefreshRequired) {
            client.refreshAllocation()
          }

          TurnClient.logger.debug { decryptString(63437880 - 5762, 63437880 - 21520, STRING_KEY.toInt()) }
          // Only bindings flagged as needing refresh are re-sent, each as a UDP transport address
          // built from the peer address. If one bind throws, the remaining channels wait for the
          // next pass.
          client.socket.peersByChannel.values.forEach { channelData ->
            if (channelData.isRefreshRequired) {
              val channel = channelData.channelNumber
              val address = TransportAddress(channelData.peerAddress, Transport.UDP)
              client.channelBind(channel, address)
            }
          }
        }
        catch (e: TurnError) {
          TurnClient.logger.error(decryptString(63437880 - 5764, -63437880 - -2553, STRING_KEY.toInt()) + e.message, e)
        }
        catch (e: Throwable) {
          TurnClient.logger.error(decryptString(63437880 - 5757, -63437880 - -30903, STRING_KEY.toInt()) + e.message, e)
        }
      }
    }
    catch (e: InterruptedException) {
      TurnClient.logger.info(decryptString(63437880 - 5759, -63437880 - -7147, STRING_KEY.toInt()))
    }
    catch (e: CancellationException) {
      TurnClient.logger.info(decryptString(63437880 - 5760, 63437880 - 193, STRING_KEY.toInt()))
    }
    catch (e: Throwable) {
      TurnClient.logger.error(decryptString(63437880 - 5753, -63437880 - -7880, STRING_KEY.toInt()) + e.message, e)
    }
  }

  private companion object {
    private const val STRING_KEY = 69522699031945L

    // Per-string mask offsets, selected by the first character of an encoded string
    private val CHAR_SHIFTS = intArrayOf(
      150, 133, 247, 59, 205, 204, 84, 174, 220, 88,
      249, 102, 50, 92, 26, 121, 173, 245, 97, 145,
      159, 237, 124, 30, 27, 104, 232, 183, 219, 16,
      239, 170, 65, 24, 48, 176, 28, 112, 227, 139,
      85, 199, 21, 138, 246, 96, 181, 129, 105, 193,
      201, 226, 218, 123, 156, 4, 229, 11, 198, 113,
      95, 57, 80, 167, 136, 178, 194, 117, 8, 107,
      221, 89, 61, 110, 185, 236, 19, 116, 101, 134,
      233, 115, 200, 14, 34, 186, 189, 241, 47, 2,
      82, 211, 242, 169, 6, 91, 51, 52, 155, 73,
      157, 25, 231, 190, 238, 78, 40, 99, 72, 196,
      135, 119, 94, 18, 74, 164, 55, 70, 98, 43,
      128, 191, 215, 207, 243, 154, 148, 179, 76, 109,
      32, 143, 9, 54, 162, 35, 161, 44, 22, 137,
      38, 64, 46, 254, 184, 149, 202, 93, 67, 37,
      240, 126, 166, 146, 168, 151, 195, 111, 83, 142,
      172, 153, 56, 248, 160, 114, 212, 188, 250, 106,
      10, 122, 208, 3, 175, 253, 69, 125, 197, 75,
      214, 140, 62, 17, 15, 230, 90, 79, 180, 217,
      7, 203, 244, 141, 29, 63, 187, 225, 103, 132,
      228, 192, 49, 130, 86, 152, 108, 58, 36, 224,
      147, 209, 234, 45, 1, 252, 144, 42, 131, 127,
      81, 251, 0, 77, 223, 20, 206, 210, 5, 71,
      53, 255, 235, 222, 68, 158, 213, 23, 163, 41,
      13, 118, 165, 12, 39, 182, 100, 31, 33, 171,
      60, 177, 216, 120, 87, 66,
    )

    private val encryptedStrings: Array<String?>
    private val decryptedStrings: Array<String?>

    // Splits the two length-prefixed data blocks into chunks and unmasks each chunk
    init {
      val strings = arrayOfNulls<String>(14)
      var count = 0
      var data = ""
      var dataLength = data.length
      // The first chunk length is given here; every later chunk's length is read from the
      // character just before that chunk in the data.
      var chunkLength = '8'.code
      var position = -1
      var mask = 76
      var secondPart = false
      while (true) {
        position++
        val chars = data.substring(position, position + chunkLength).toCharArray()
        var j = 0
        do {
          // The per-character key cycles through seven constants and is combined with the current
          // block's mask.
          val key = when (j % 7) {
            0 -> 82
            1 -> 16
            2 -> 76
            3 -> 85
            4 -> 5
            5 -> 72
            else -> 103
          }
          chars[j] = (chars[j].code xor (mask xor key)).toChar()
          j++
        }
        while (j < chars.size)
        strings[count++] = String(chars).intern()
        position += chunkLength
        if (position < dataLength) {
          chunkLength = data[position].code
          continue
        }
        // At the end of the first block, the loop switches to the second block with a different
        // mask and starting length; the end of the second block stops it.
        if (secondPart) {
          break
        }
        data = ""
        dataLength = data.length
        chunkLength = '='.code
        position = -1
        mask = 82
        secondPart = true
      }
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(14)
    }

    // Decodes the string selected by id and key once and caches the result
    private fun decryptString(id: Int, seed: Int, key: Int): String {
      // The 16-bit index must fall in 0..13, the size of both arrays, or the lookup throws.
      val index = (id xor key xor 0x703a) and 0xffff
      if (decryptedStrings[index] == null) {
        val chars = encryptedStrings[index]!!.toCharArray()
        val shift = CHAR_SHIFTS[chars[0].code and 0xff]
        val mixed = seed xor key
        // With a low byte of 10 and a shift of 150, the result is -140, which wraps to 116.
        var evenMask = (mixed and 0xff) - shift
        if (evenMask < 0) {
          evenMask += 256
        }
        var oddMask = ((mixed and 0xffff) ushr 8) - shift
        if (oddMask < 0) {
          oddMask += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenMask).toChar()
            // The mask is rotated right by three bits within a byte and xored with the decoded
            // character, so each output depends on all earlier ones at that parity. For example,
            // 116 rotates to 142.
            evenMask = ((evenMask ushr 3) or (evenMask shl 5) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddMask).toChar()
            oddMask = ((oddMask ushr 3) or (oddMask shl 5) xor chars[i].code) and 0xff
          }
        }
        // The decoded string is cached under its index, so later calls with the same arguments
        // skip decoding.
        decryptedStrings[index] = String(chars).intern()
      }
      return decryptedStrings[index]!!
    }
  }
}
