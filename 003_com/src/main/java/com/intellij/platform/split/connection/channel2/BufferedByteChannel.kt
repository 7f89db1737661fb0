/*
 * Provides a byte channel whose writes return at once and whose data is sent to the wrapped
 * channel by a background daemon thread. write copies each caller buffer onto pendingBuffers, and
 * the thread started in init waits for data, sleeps flushInterval, then drains everything queued
 * into one gathering write on channel. Reads and close go straight to channel. A write error not
 * matched in recordFailure is stored in failure, which stops the flush loop and is rethrown by
 * later writes. When lifetime ends, the thread is interrupted and joined on the app executor, and
 * log texts are built by decrypt from the companion tables.
 */
package com.intellij.platform.split.connection.channel2

import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.trace
import com.intellij.platform.split.connection.socket.FrameTransport
import com.intellij.util.concurrency.AppExecutorUtil
import com.jetbrains.rd.platform.util.copyRemaining
import com.jetbrains.rd.util.RdDefaultErrorLoggerHolder
import com.jetbrains.rd.util.error
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import tlschannel.NeedsWriteException
import java.nio.ByteBuffer
import java.nio.channels.ByteChannel
import java.nio.channels.ClosedByInterruptException
import java.nio.channels.ClosedChannelException
import java.nio.channels.GatheringByteChannel
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * Queues written data and flushes it to [channel] from a background daemon thread.
 */
class BufferedByteChannel<T>(
  private val lifetime: Lifetime,
  private val id: String,
  private val channel: T,
  private val flushInterval: Duration,
) : FrameTransport, ByteChannel where T : ByteChannel, T : GatheringByteChannel {

  companion object {
    /**
     * Seven-entry cycle that unpackSegments XORs in by character position modulo 7.
     */
    private val SEGMENT_MASKS = intArrayOf(73, 74, 6, 89, 81, 95, 74)

    /**
     * 256 entries, indexed by the low byte of an entry's first character, so every index 0..255 is
     * in range.
     */
    private val KEY_OFFSETS = intArrayOf(
      3, 43, 122, 209, 45, 181, 185, 151, 241, 95, 214, 182, 37, 237, 187, 91,
      112, 248, 164, 191, 23, 33, 42, 47, 135, 30, 87, 1, 57, 254, 161, 9,
      39, 146, 255, 71, 128, 29, 75, 144, 233, 0, 183, 134, 51, 154, 109, 72,
      166, 219, 19, 142, 244, 59, 18, 20, 222, 174, 120, 189, 226, 77, 113, 235,
      253, 242, 114, 52, 60, 6, 198, 153, 22, 84, 220, 230, 44, 98, 119, 4,
      170, 40, 100, 229, 179, 223, 202, 228, 38, 106, 175, 249, 252, 34, 247, 165,
      70, 171, 213, 184, 212, 149, 190, 21, 11, 163, 139, 147, 148, 136, 188, 62,
      203, 90, 102, 86, 218, 5, 177, 196, 108, 150, 208, 74, 172, 159, 31, 176,
      138, 32, 78, 143, 167, 200, 243, 173, 64, 25, 236, 101, 56, 89, 157, 211,
      82, 132, 14, 10, 61, 123, 93, 227, 50, 12, 215, 152, 96, 205, 162, 67,
      48, 103, 197, 221, 118, 76, 186, 141, 131, 145, 8, 41, 55, 7, 35, 224,
      137, 127, 17, 65, 85, 66, 234, 204, 24, 231, 129, 15, 238, 155, 225, 178,
      232, 28, 92, 54, 111, 240, 201, 115, 158, 81, 16, 79, 216, 2, 68, 251,
      13, 246, 124, 110, 194, 130, 46, 125, 105, 49, 169, 250, 199, 207, 107, 63,
      97, 121, 53, 168, 239, 73, 69, 133, 83, 140, 217, 94, 80, 58, 193, 160,
      245, 27, 126, 117, 206, 192, 210, 156, 195, 116, 36, 99, 88, 104, 26, 180,
    )

    // Log texts are kept encrypted and only decoded on first use.
    private val ENCRYPTED_STRINGS: Array<String?> = arrayOfNulls<String>(32).also { table ->
      val next = unpackSegments("", 8, 61, table, 0)
      // The second call starts at the index the first returned, so both calls fill one 32-slot
      // table in sequence.
      unpackSegments("", 55, 1, table, next)
    }

    /**
     * Per-slot cache for decrypt, so each slot is decoded once and later calls return the stored
     * string.
     */
    private val DECRYPTED_STRINGS = arrayOfNulls<String>(32)

    // Each segment is prefixed by its length (the first one's length is given) and masked with xorBase.
    private fun unpackSegments(data: String, firstLength: Int, xorBase: Int, target: Array<String?>, start: Int): Int {
      var index = start
      var offset = 0
      var length = firstLength
      while (true) {
        val chars = data.substring(offset, offset + length).toCharArray()
        for (position in chars.indices) {
          chars[position] = (chars[position].code xor (xorBase xor SEGMENT_MASKS[position % 7])).toChar()
        }
        target[index++] = String(chars).intern()
        offset += length
        // Stops once offset reaches the end of data, so no trailing length char is read.
        if (offset >= data.length) return index
        length = data[offset].code
        offset++
      }
    }

    private fun decrypt(key: Int, seed: Int, salt: Int): String {
      // The slot must land in 0..31, or indexing the 32-entry tables throws.
      val slot = (key xor salt xor 0x699c) and 0xffff
      DECRYPTED_STRINGS[slot]?.let { return it }
      // Throws if the slot was never filled by unpackSegments.
      val chars = ENCRYPTED_STRINGS[slot]!!.toCharArray()
      val offset = KEY_OFFSETS[chars[0].code and 0xff]
      val mixed = seed xor salt
      // Both key bytes are shifted down by the table offset and wrapped into 0..255, e.g. low byte
      // 10 with offset 30 gives -20, then 236.
      var evenKey = (mixed and 0xff) - offset
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - offset
      if (oddKey < 0) oddKey += 256
      // Even and odd positions use separate keys, each rotated right by 3 within 8 bits and XORed
      // with the char just decoded, e.g. a key of 1 becomes 32 before the XOR, so every char
      // depends on the earlier chars of its parity.
      for (position in chars.indices) {
        if (position % 2 == 0) {
          chars[position] = (chars[position].code xor evenKey).toChar()
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
        }
        else {
          chars[position] = (chars[position].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
        }
      }
      val decrypted = String(chars).intern()
      DECRYPTED_STRINGS[slot] = decrypted
      return decrypted
    }

    private fun runFlushLoop(owner: BufferedByteChannel<*>) {
      // Only the low 32 bits of the Long are kept.
      val salt = 21943447908229L.toInt()
      ChannelLogging.logger().debug(decrypt(459924630 + 41336, 459924630 + 43602, salt) + owner.id +
                                    decrypt(459924630 + 41323, -459924630 - 60941, salt))
      try {
        var pendingFailure: Throwable? = null
        while (true) {
          // Exits before waiting when a failure was recorded or the thread was interrupted.
          val failed = owner.failure.get()
          if (failed != null) break
          if (Thread.currentThread().isInterrupted) break
          ChannelLogging.logger().trace { owner.name + decrypt(459924630 + 41322, 459924630 + 43951, salt) }
          // Waits up to one second; on timeout buffer is null and flushBuffer then only drains
          // whatever the queue holds.
          val buffer = owner.pendingBuffers.poll(1000, TimeUnit.MILLISECONDS)
          ChannelLogging.logger().trace {
            owner.name + decrypt(459924630 + 41325, -460055700 + 60961, salt) + owner.pendingBuffers.size
          }
          // Lets more writes pile up so they go out in one gathering write; an interrupt here
          // lands in the InterruptedException handler.
          Thread.sleep(owner.flushInterval.toLong(DurationUnit.MILLISECONDS))
          owner.flushBuffer(buffer)
          // keep flushing while data is queued and no failure was recorded
          while (true) {
            if (owner.pendingBuffers.isNotEmpty()) {
              pendingFailure = owner.failure.get()
              if (pendingFailure == null) {
                owner.flushBuffer(null)
                continue
              }
            }
            break
          }
          if (pendingFailure != null)
            break
        }
      }
      catch (e: InterruptedException) {
        ChannelLogging.logger().debug { owner.name + decrypt(459924630 + 41324, 459924630 + 55500, salt) }
      }
      catch (e: Throwable) {
        ChannelLogging.logger().error(owner.name + decrypt(459924630 + 41327, -459924630 - 64553, salt) + e.message, e)
      }
      // Logged on every exit path.
      ChannelLogging.logger().debug { owner.name + decrypt(459924630 + 41326, 459924630 + 50179, salt) }
    }

    private fun stopFlushThread(owner: BufferedByteChannel<*>, thread: Thread) {
      owner.scheduleThreadStop(thread)
    }

    /**
     * The first join lets a flush in progress finish for up to 500 ms before the interrupt, then
     * another 500 ms is allowed; a thread still alive after that is only warned about.
     */
    private fun interruptAndJoin(thread: Thread, owner: BufferedByteChannel<*>) {
      val salt = 24933706362891L.toInt()
      val errorLogger = RdDefaultErrorLoggerHolder.defaultErrorLogger
      try {
        thread.join(500)
        thread.interrupt()
        thread.join(500)
        if (thread.isAlive) {
          ChannelLogging.logger().warn(owner.name + decrypt(1421192010 - 4545, -1421192010 - 6042, salt))
        }
      }
      catch (e: Throwable) {
        errorLogger.error(decrypt(1421192010 - 4546, 1421192010 - 6211, salt) + "${e.javaClass.name} ${e.message}", e)
      }
    }
  }

  /**
   * LinkedBlockingQueue with its default capacity of Int.MAX_VALUE, so put in write does not wait
   * for the flush thread.
   */
  private val pendingBuffers: BlockingQueue<ByteBuffer> = LinkedBlockingQueue()
  /**
   * Set only by recordFailure and never cleared here; once set, write rethrows it and the flush
   * loop exits.
   */
  private val failure = AtomicReference<Throwable?>(null)

  override val name: String = decrypt(1795396860 - 42351, 1795396860 - 46789, 128893763880466L.toInt()) + id

  /**
   * pendingBuffers, failure and name are declared above this block, so they are initialized before
   * the new thread can read them.
   */
  init {
    val flushThread = thread(
      isDaemon = true,
      name = decrypt(1795396860 - 42354, 1795396860 - 65328, 128893763880466L.toInt()) + id,
      priority = Thread.MAX_PRIORITY) {
        runFlushLoop(this@BufferedByteChannel)
    }

    // Stopping the thread is tied to lifetime termination.
    lifetime.onTerminationIfAlive {
      stopFlushThread(this@BufferedByteChannel, flushThread)
    }
  }

  override fun isOpen(): Boolean = channel.isOpen

  /**
   * Closes only the wrapped channel; the flush thread and the queued buffers are left as they are.
   */
  override fun close() {
    ChannelLogging.logger().trace { name + decrypt(-281014080 - 41394, 281014080 + 55018, 20808835466900L.toInt()) }
    channel.close()
  }

  override fun read(dst: ByteBuffer): Int {
    return channel.read(dst)
  }

  /**
   * Returns the remaining byte count before anything is sent, e.g. 100 bytes remaining gives 100
   * at once; errors from sending appear only on a later call, through failure.
   */
  override fun write(src: ByteBuffer): Int {
    val salt = 94702322637156L.toInt()
    if (!isOpen() || lifetime.isNotAlive) {
      ChannelLogging.logger().trace {
        name + decrypt(-1706269260 + 19261, 1706269260 - 10567, salt) + isOpen() +
        decrypt(-1706269260 + 19262, -1706269260 + 35437, salt) + lifetime.isAlive
      }
      throw ClosedChannelException()
    }

    failure.get()?.let {
      ChannelLogging.logger().trace { name + decrypt(-1706269260 + 19263, 1706269260 - 18989, salt) }
      throw it
    }

    val numberOfBytesBuffered = src.remaining()

    // An empty src returns 0 and queues nothing.
    if (numberOfBytesBuffered <= 0) {
      return 0
    }

    // Queues a new buffer wrapping the bytes from copyRemaining rather than src itself.
    val srcCopy = ByteBuffer.wrap(src.copyRemaining())
    pendingBuffers.put(srcCopy)
    ChannelLogging.logger().trace {
      name + decrypt(-1706269260 + 19264, 1706269260 - 15632, salt) + numberOfBytesBuffered +
      decrypt(-1706269260 + 19265, -1706269260 + 17570, salt)
    }

    return numberOfBytesBuffered
  }

  /**
   * firstElement goes ahead of the drained buffers, keeping queue order; with a null firstElement
   * and an empty queue the method returns without writing.
   */
  private fun flushBuffer(firstElement: ByteBuffer?) {
    val salt = 28320780701370L.toInt()
    val list = mutableListOf<ByteBuffer>()

    if (firstElement != null) {
      list.add(firstElement)
    }

    pendingBuffers.drainTo(list)
    if (list.isEmpty()) {
      return
    }

    try {
      // The array holds the same buffer objects as list, so the hasRemaining check sees how far
      // each write got.
      val bufArray = list.toTypedArray()
      ChannelLogging.logger().trace {
        name + decrypt(-233697810 + 39226, -233697810 + 29363, salt) + list.sumOf { it.remaining() } +
        decrypt(-233697810 + 39227, -233697810 + 32577, salt)
      }

      // A gathering write may send only part of the data, so it is repeated until every buffer is
      // empty.
      while (list.any { it.hasRemaining() }) {
        channel.write(bufArray)
      }
    }
    catch (e: ClosedByInterruptException) {
      handleWriteFailure(e, list)
    }
    catch (e: InterruptedException) {
      handleWriteFailure(e, list)
    }
    catch (e: ClosedChannelException) {
      handleWriteFailure(e, list)
    }
    catch (e: NeedsWriteException) {
      handleWriteFailure(e, list)
    }
    catch (t: Throwable) {
      // Anything else first goes through recordFailure, which may store it and stop the flush
      // loop.
      recordFailure(t)
      handleWriteFailure(t, list)
    }
  }

  /**
   * The joins run on the app executor, so lifetime termination does not wait up to a second for
   * them.
   */
  private fun scheduleThreadStop(flushThread: Thread) {
    ChannelLogging.logger().trace { name + decrypt(607509450 + 53567, 607509450 + 62147, 644852663429L.toInt()) }

    AppExecutorUtil.getAppExecutorService().execute {
      interruptAndJoin(flushThread, this)
    }
  }

  /**
   * The drained buffers are not put back in the queue, so the warning marks data that is dropped;
   * the channel is then closed if still open.
   */
  private fun handleWriteFailure(t: Throwable, buffers: List<ByteBuffer>) {
    val salt = 91643057664871L.toInt()
    ChannelLogging.logger().warn(name + decrypt(1340452890 - 5424, -1340452890 + 5992, salt), t)
    val hasRemaining = buffers.any { it.hasRemaining() }
    if (hasRemaining) {
      ChannelLogging.logger().warn(name + decrypt(1340452890 - 5425, 1340452890 + 3225, salt))
    }
    if (isOpen()) {
      ChannelLogging.logger().info(name + decrypt(1340452890 - 5426, 1340452890 + 5987, salt))
      close()
    }
  }

  private fun recordFailure(t: Throwable) {
    val salt = 8335421028155L.toInt()
    // A message containing this text is only logged and not stored, so writes and flushing go on;
    // any other error is stored in failure.
    if (t.message?.contains(decrypt(-1110425040 - 58237, 1110556110 - 49660, salt), ignoreCase = true) == true) {
      ChannelLogging.logger().warn(name + decrypt(-1110425040 - 58238, -1110556110 + 52858, salt) + isOpen())
    }
    else {
      ChannelLogging.logger().warn(name + decrypt(-1110425040 - 58239, -1110425040 - 58021, salt), t)
      failure.set(t)
    }
  }
}
