/*
 * Wraps an already created SocketChannel as a TCP Connection and publishes its state through a
 * LockedProperty. On construction it logs every state change and starts connect on the IO
 * dispatcher, tied to the given lifetime. Terminating the lifetime cancels that job and closes the
 * channel. connect finishes the pending connect, waits for the channel to report connected, marks
 * it established, then polls until the connection drops, ending in a disconnected or failed state.
 * Log texts and the name prefix come from an encoded string pool in the companion object, decoded
 * on first use and cached.
 */
package com.intellij.platform.split.connection.socket

import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.trace
import com.intellij.openapi.progress.ProcessCanceledException
import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.channel.ConnectionGuard
import com.intellij.platform.split.connection.channel2.ChannelLogging
import com.intellij.platform.split.connection.channel.DisconnectedState
import com.intellij.platform.split.connection.channel.EstablishedState
import com.intellij.platform.split.connection.channel.FailedState
import com.intellij.platform.split.connection.channel.LockedProperty
import com.intellij.platform.split.connection.d.d.V.K
import com.intellij.platform.split.connection.settings.timeouts.ConnectionTimeouts
import com.jetbrains.rd.platform.codeWithMe.util.launchAndJoinOnTerminationWithSoftCancellation
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.adviseWithPrev
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runInterruptible
import java.io.IOException
import java.nio.channels.ByteChannel
import java.nio.channels.SocketChannel
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

class SocketChannelConnection(
  lifetime: Lifetime,
  name: String,
  channel: SocketChannel,
) : Connection, K {
  private val channel = channel
  private val connectionName = decrypt(947505030 + 47887, -947505030 - 65454, 22268457868393L.toInt()) + name
  /**
   * Inside this class only connect sets it, to a failed, established or disconnected state.
   */
  private val connected = LockedProperty()

  init {
    val key = 22268457868393L.toInt()
    // A closed channel is rejected up front, since connect relies on isOpen to tell a dead channel
    // from a connect still in progress.
    require(channel.isOpen) {
      getName() + decrypt(947505030 + 47884, -947636100 + 53281, key) + javaClass.simpleName +
      decrypt(947505030 + 47885, -947505030 - 50077, key)
    }
    // adviseWithPrev hands over the previous value with the new one, so each log line can describe
    // the transition; prev.asNullable turns a possibly absent previous value into a nullable one.
    connected.adviseWithPrev(lifetime) { prev, current ->
      ChannelLogging.logger().info(stateChangeMessage(prev.asNullable, current))
    }
    // On lifetime termination the block below receives the running connect job, with the
    // configured close timeout passed as the limit for that shutdown.
    lifetime.launchAndJoinOnTerminationWithSoftCancellation(
      decrypt(947505030 + 47882, 947636100 - 53391, key),
      ConnectionTimeouts.closeTimeout().value,
      { job: Job ->
        job.cancel()
        // Closing the channel ends connect's polling loops. Cancellation exceptions from close are
        // rethrown so they propagate, while any other close failure is only logged.
        if (channel.isOpen) {
          try {
            channel.close()
          }
          catch (e: ProcessCanceledException) { throw e }
          catch (e: CancellationException) { throw e }
          catch (e: Throwable) {
            ChannelLogging.logger().warn(null, e)
          }
        }
      },
      Dispatchers.IO,
    ) {
      connect()
    }
  }

  override fun getName(): String {
    return connectionName
  }

  override fun getConnected(): LockedProperty {
    return connected
  }

  override fun getByteChannel(): ByteChannel {
    return channel
  }

  override fun d(): TransportType = TransportType.TCP

  private suspend fun connect() {
    val key = 97397715025713L.toInt()
    val connectRetryDelay = 10.milliseconds
    val connectionCheckDelay = 50.milliseconds
    try {
      try {
        ChannelLogging.logger().debug { getName() + decrypt(-741594060 - 51819, 741594060 + 57953, key) }
        ChannelLogging.logger().trace { getName() + decrypt(-741594060 - 51822, 741725130 - 59424, key) }
        // runInterruptible runs the blocking finishConnect so that cancelling the coroutine
        // interrupts the thread. Any throw here, cancellation included, becomes FailedState and
        // connect returns without rethrowing.
        runInterruptible { channel.finishConnect() }
      }
      catch (e: Throwable) {
        ChannelLogging.logger().warn(getName() + decrypt(-741594060 - 51821, -741725130 + 58432, key), e)
        connected.set(FailedState(e))
        return
      }
      ChannelLogging.logger().trace { getName() + decrypt(-741594060 - 51824, -741725130 + 57167, key) }
      // finishConnect can return before the connection is complete, so this checks every 10 ms
      // until the channel is connected or has been closed.
      while (!channel.isConnected && channel.isOpen) {
        delay(connectRetryDelay)
      }
      // Leaving the wait because the channel closed, for example through the lifetime's close,
      // counts as a failure with an IOException rather than a disconnect.
      if (!channel.isOpen) {
        ChannelLogging.logger().trace { getName() + decrypt(-741594060 - 51823, -741594060 - 53065, key) }
        connected.set(FailedState(IOException(decrypt(-741594060 - 51826, -741594060 - 61480, key))))
        return
      }
      ChannelLogging.logger().debug { getName() + decrypt(-741594060 - 51825, -741594060 - 44371, key) }
      connected.set(EstablishedState)
      ChannelLogging.logger().debug { getName() + decrypt(-741594060 - 51828, 741594060 + 55744, key) }
      // Poll until the channel reports it is no longer connected
      try {
        while (channel.isConnected) {
          delay(connectionCheckDelay)
        }
      }
      catch (e: Throwable) {
        ChannelLogging.logger().debug { getName() + decrypt(-741594060 - 51798, -741594060 - 57683, key) }
        connected.set(DisconnectedState)
        throw e
      }
      ChannelLogging.logger().debug { getName() + decrypt(-741594060 - 51827, 741725130 - 61012, key) }
      connected.set(DisconnectedState)
      ChannelLogging.logger().debug { getName() + decrypt(-741594060 - 51797, 741594060 + 64593, key) }
    }
    catch (e: CancellationException) {
      ChannelLogging.logger().debug { getName() + decrypt(-741594060 - 51800, 741725130 - 59273, key) }
      throw e
    }
    catch (e: Throwable) {
      ChannelLogging.logger().warn(getName() + decrypt(-741594060 - 51799, -741594060 - 55165, key) + e.message, e)
      connected.set(FailedState(e))
    }
  }

  private companion object {
    /**
     * Seven mask values, cycled by a character's position within its chunk when the pool is
     * unpacked.
     */
    private val CHUNK_KEYS = intArrayOf(106, 87, 73, 96, 88, 95, 13)

    /**
     * A table of 256 entries, indexed by the low byte of an encoded string's first char, giving
     * the shift subtracted from both decode keys.
     */
    private val SHIFT_TABLE = intArrayOf(
      136, 133, 76, 192, 249, 172, 145, 56, 37, 134, 201, 161, 166, 245, 144, 138,
      240, 194, 23, 157, 4, 43, 195, 8, 106, 34, 21, 82, 198, 223, 222, 80,
      237, 150, 154, 59, 91, 122, 170, 177, 148, 95, 88, 29, 5, 156, 140, 125,
      117, 35, 179, 233, 210, 227, 14, 47, 71, 60, 77, 28, 188, 182, 143, 92,
      189, 230, 87, 2, 55, 174, 22, 224, 252, 63, 130, 72, 202, 147, 137, 9,
      83, 213, 52, 196, 75, 127, 251, 217, 68, 214, 163, 74, 19, 30, 209, 151,
      98, 193, 27, 24, 3, 111, 116, 180, 120, 32, 39, 49, 254, 44, 67, 220,
      1, 31, 65, 51, 176, 211, 149, 142, 54, 123, 216, 159, 207, 199, 50, 73,
      164, 246, 178, 53, 153, 110, 244, 94, 171, 219, 112, 169, 129, 11, 114, 96,
      191, 121, 152, 243, 203, 64, 18, 218, 155, 204, 58, 13, 109, 197, 20, 17,
      168, 26, 85, 236, 84, 10, 42, 247, 119, 132, 184, 139, 101, 167, 200, 234,
      226, 225, 62, 89, 231, 66, 160, 162, 113, 181, 15, 41, 165, 61, 40, 185,
      250, 253, 183, 104, 79, 239, 131, 78, 0, 141, 105, 128, 115, 208, 70, 248,
      232, 25, 36, 46, 45, 107, 242, 124, 57, 158, 205, 7, 212, 221, 90, 102,
      100, 135, 173, 108, 118, 241, 238, 97, 93, 255, 215, 48, 99, 206, 126, 228,
      235, 187, 86, 69, 12, 229, 190, 103, 175, 186, 146, 81, 16, 6, 38, 33,
    )

    /**
     * Both arrays have 24 slots indexed the same way; decryptedStrings fills lazily as decrypt is
     * called.
     */
    private val encryptedStrings: Array<String?>
    private val decryptedStrings: Array<String?>

    init {
      // Splits the packed data into length-prefixed chunks and unmasks each one
      val strings = arrayOfNulls<String>(24)
      var count = 0
      var data = ""
      var dataLength = data.length
      var chunkLength = 8
      var offset = -1
      var xorKey = 42
      var lastPart = false
      // Chunks are read back to back: each chunk's length is the code of the char just before it,
      // except the first, whose length is preset. After the first block, the loop runs once more
      // over a second block with length 7 and xorKey 97.
      while (true) {
        offset++
        val chars = data.substring(offset, offset + chunkLength).toCharArray()
        var i = 0
        do {
          // The mask is xorKey XOR CHUNK_KEYS[i % 7]; with xorKey 42 at i = 0 it is 42 XOR 106 =
          // 64.
          chars[i] = (chars[i].code xor (xorKey xor CHUNK_KEYS[i % 7])).toChar()
          i++
        } while (i < chars.size)
        strings[count++] = String(chars).intern()
        offset += chunkLength
        if (offset < dataLength) {
          chunkLength = data[offset].code
          continue
        }
        if (lastPart) break
        data = ""
        dataLength = data.length
        chunkLength = 7
        offset = -1
        xorKey = 97
        lastPart = true
      }
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(24)
    }

    // Decodes and caches one of the encrypted string constants
    private fun decrypt(id: Int, seed: Int, key: Int): String {
      // The result must lie in 0..23, the size of both arrays, or the access throws.
      val index = (id xor key xor -0x2101) and 0xffff
      if (decryptedStrings[index] == null) {
        val chars = encryptedStrings[index]!!.toCharArray()
        val shift = SHIFT_TABLE[chars[0].code and 0xff]
        val mixed = seed xor key
        // seed XOR key supplies two key bytes: bits 0–7 for even positions and bits 8–15 for odd
        // ones. Each has the shift subtracted and is wrapped into 0..255. For example, byte 10
        // with shift 20 gives -10, then 246.
        var even = (mixed and 0xff) - shift
        if (even < 0) {
          even += 256
        }
        var odd = ((mixed and 0xffff) ushr 8) - shift
        if (odd < 0) {
          odd += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor even).toChar()
            // After each char is decoded, its key is rotated right by 3 within 8 bits and XORed
            // with the decoded char, so each char depends on all earlier chars of the same parity;
            // rotating 1 gives 32.
            even = (((even ushr 3) or (even shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor odd).toChar()
            odd = (((odd ushr 3) or (odd shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Interned and cached, so later calls for the same index return the same String without
        // decoding again.
        decryptedStrings[index] = String(chars).intern()
      }
      return decryptedStrings[index]!!
    }
  }
}
