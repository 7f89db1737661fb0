/*
 * Sends and receives length-prefixed frames over a ByteChannel. On the write side, `writeFrame`
 * puts a 4-byte body length in front of the encoded frame and writes the whole buffer. On the read
 * side, `startReadLoop` launches a ConnectionPump on the IO dispatcher. `readFrame` reads a header
 * and then a body, and decodes the body; `publishFrame` and `publishError` queue results into
 * unbounded channels. Before `start`, callers pull message frames directly through `receive`.
 * After `start`, each channel is drained into a shared flow that `onFrame` and `onError`
 * subscribers collect, so subscribers should register before `start` and `receive` must not be
 * used after it.
 */
package com.intellij.platform.split.connection.channel2

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.trace
import com.intellij.platform.split.connection.transport.channel2.frame.Frame
import com.intellij.platform.split.connection.transport.channel2.frame.FrameDecoder
import com.intellij.platform.split.connection.transport.channel2.frame.IgnoredFrame
import com.intellij.platform.split.connection.transport.channel2.frame.MessageFrame
import com.intellij.platform.split.connection.transport.channel2.frame.UnexpectedFrameException
import com.intellij.platform.split.connection.socket.FrameTransport
import com.jetbrains.rd.platform.util.writeAll
import com.jetbrains.rd.platform.util.readAll
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.threading.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import java.nio.ByteBuffer
import java.nio.channels.ByteChannel
import java.util.concurrent.atomic.AtomicBoolean

class FrameConnection(
  private val lifetime: Lifetime,
  name: String,
  internal val channel: ByteChannel
) : FrameEndpoint, FrameTransport {

  companion object {
    /**
     * Table of 40 entries that `decrypt` indexes; it is filled once when the companion object is
     * initialised.
     */
    private val encryptedStrings: Array<String?> = readEncryptedStrings()
    /**
     * Per-index cache of decoded results, so each entry is decoded at most once and then shared.
     */
    private val decryptedStrings = arrayOfNulls<String>(40)

    internal val logger = Logger.getInstance(FrameConnection::class.java)

    /**
     * Upper bound on the body length accepted from the wire; `readFrame` fails on anything larger,
     * before it allocates a buffer.
     */
    private const val MAX_FRAME_SIZE = 300_000_000
    /**
     * Frames and bodies up to this size reuse the thread-local buffers, and larger ones get a
     * fresh allocation each time.
     */
    private const val BUFFER_SIZE = 64 * 1024

    /**
     * The header is one Int holding the body length, without the header itself.
     */
    private const val HEADER_SIZE = 4
    /**
     * Thread-local, so readers on different threads never share bytes. The payload view passed to
     * the decoder points into this buffer, so the next `readFrame` on the same thread overwrites
     * the bytes it sees.
     */
    private val readBuffer = ThreadLocal.withInitial { ByteBuffer.allocate(BUFFER_SIZE) }

    private const val NO_FLAGS = 0
    /**
     * Thread-local scratch space for `writeFrame`; each call slices it from position 0, so the
     * buffer's own position never moves.
     */
    private val writeBuffer = ThreadLocal.withInitial { ByteBuffer.allocate(BUFFER_SIZE) }

    // Unpacks the string table from its length-prefixed chunks.
    private fun readEncryptedStrings(): Array<String?> {
      val strings = arrayOfNulls<String>(40)
      var count = 0
      var data = ""
      var dataLength = data.length
      var chunkLength = 8
      var offset = -1
      var salt = 29
      var secondPart = false
      while (true) {
        offset++
        val chars = data.substring(offset, offset + chunkLength).toCharArray()
        var index = 0
        do {
          // Each char is XORed with the pass's salt combined with a mask that cycles every 7
          // positions.
          chars[index] = (chars[index].code xor (salt xor chunkMask(index % 7))).toChar()
          index++
        } while (index < chars.size)
        strings[count++] = String(chars).intern()
        offset += chunkLength
        if (offset < dataLength) {
          chunkLength = data[offset].code
          continue
        }
        // There are two passes over two data strings, each with its own salt and first chunk
        // length; the loop ends after the second pass runs out of data.
        if (secondPart) {
          break
        }
        data = ""
        dataLength = data.length
        chunkLength = 42
        offset = -1
        salt = 111
        secondPart = true
      }
      return strings
    }

    /**
     * Mask cycled by `index % 7` in `readEncryptedStrings`.
     */
    private fun chunkMask(index: Int): Int = when (index) {
      0 -> 47
      1 -> 72
      2 -> 64
      3 -> 35
      4 -> 44
      5 -> 34
      else -> 106
    }

    // Decodes an entry of the string table once and caches it.
    private fun decrypt(id: Int, mix: Int, seed: Int): String {
      // The result must fall in 0..39 to address the table; both the callers' ids and the seed
      // take part in the XOR.
      val index = (id xor seed xor 0x579d) and 0xffff
      if (decryptedStrings[index] == null) {
        val chars = encryptedStrings[index]!!.toCharArray()
        // The low byte of the first char selects a shift through `shiftFor`, and that shift
        // offsets both starting keys.
        val shift = shiftFor(chars[0].code and 0xff)
        val mixed = mix xor seed
        // Separate keys are used for even and odd positions, taken from the low and high bytes of
        // `mix xor seed`, each reduced by the shift modulo 256. For example, a low byte of 10 with
        // a shift of 20 gives -10 + 256 = 246.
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
            // The key is rotated right by 3 within 8 bits and then mixed with the just-decoded
            // char, so every position depends on the earlier ones of the same parity and decoding
            // must run from the start.
            even = ((((even ushr 3) or (even shl 5))) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor odd).toChar()
            odd = ((((odd ushr 3) or (odd shl 5))) xor chars[i].code) and 0xff
          }
        }
        decryptedStrings[index] = String(chars).intern()
      }
      return decryptedStrings[index]!!
    }

    /**
     * Maps a byte value to a shift; values outside 0..254 fall through to the default.
     */
    private fun shiftFor(key: Int): Int = when (key) {
      0 -> 140
      1 -> 250
      2 -> 201
      3 -> 54
      4 -> 206
      5 -> 157
      6 -> 19
      7 -> 171
      8 -> 35
      9 -> 214
      10 -> 91
      11 -> 41
      12 -> 151
      13 -> 14
      14 -> 224
      15 -> 26
      16 -> 1
      17 -> 58
      18 -> 163
      19 -> 233
      20 -> 190
      21 -> 198
      22 -> 220
      23 -> 75
      24 -> 228
      25 -> 117
      26 -> 131
      27 -> 67
      28 -> 195
      29 -> 68
      30 -> 192
      31 -> 71
      32 -> 150
      33 -> 56
      34 -> 57
      35 -> 76
      36 -> 221
      37 -> 94
      38 -> 170
      39 -> 11
      40 -> 43
      41 -> 139
      42 -> 164
      43 -> 88
      44 -> 222
      45 -> 28
      46 -> 73
      47 -> 148
      48 -> 189
      49 -> 90
      50 -> 96
      51 -> 51
      52 -> 127
      53 -> 232
      54 -> 9
      55 -> 114
      56 -> 234
      57 -> 95
      58 -> 144
      59 -> 4
      60 -> 93
      61 -> 64
      62 -> 126
      63 -> 137
      64 -> 196
      65 -> 159
      66 -> 204
      67 -> 72
      68 -> 183
      69 -> 79
      70 -> 115
      71 -> 92
      72 -> 242
      73 -> 187
      74 -> 44
      75 -> 162
      76 -> 135
      77 -> 243
      78 -> 191
      79 -> 155
      80 -> 147
      81 -> 205
      82 -> 40
      83 -> 18
      84 -> 7
      85 -> 27
      86 -> 154
      87 -> 168
      88 -> 240
      89 -> 69
      90 -> 180
      91 -> 184
      92 -> 78
      93 -> 121
      94 -> 2
      95 -> 176
      96 -> 8
      97 -> 239
      98 -> 70
      99 -> 80
      100 -> 102
      101 -> 6
      102 -> 10
      103 -> 213
      104 -> 49
      105 -> 237
      106 -> 24
      107 -> 104
      108 -> 16
      109 -> 37
      110 -> 100
      111 -> 208
      112 -> 173
      113 -> 89
      114 -> 120
      115 -> 103
      116 -> 152
      117 -> 97
      118 -> 65
      119 -> 217
      120 -> 161
      121 -> 31
      122 -> 185
      123 -> 66
      124 -> 197
      125 -> 86
      126 -> 32
      127 -> 238
      128 -> 199
      129 -> 87
      130 -> 146
      131 -> 225
      132 -> 167
      133 -> 20
      134 -> 128
      135 -> 36
      136 -> 85
      137 -> 60
      138 -> 63
      139 -> 229
      140 -> 48
      141 -> 38
      142 -> 132
      143 -> 99
      144 -> 98
      145 -> 21
      146 -> 230
      147 -> 0
      148 -> 55
      149 -> 134
      150 -> 158
      151 -> 200
      152 -> 169
      153 -> 241
      154 -> 133
      155 -> 123
      156 -> 153
      157 -> 83
      158 -> 166
      159 -> 23
      160 -> 253
      161 -> 34
      162 -> 50
      163 -> 130
      164 -> 53
      165 -> 207
      166 -> 17
      167 -> 226
      168 -> 143
      169 -> 125
      170 -> 33
      171 -> 212
      172 -> 251
      173 -> 248
      174 -> 177
      175 -> 216
      176 -> 107
      177 -> 5
      178 -> 13
      179 -> 175
      180 -> 165
      181 -> 52
      182 -> 46
      183 -> 149
      184 -> 236
      185 -> 145
      186 -> 178
      187 -> 45
      188 -> 106
      189 -> 219
      190 -> 142
      191 -> 235
      192 -> 29
      193 -> 112
      194 -> 82
      195 -> 119
      196 -> 30
      197 -> 247
      198 -> 47
      199 -> 246
      200 -> 74
      201 -> 186
      202 -> 249
      203 -> 245
      204 -> 118
      205 -> 210
      206 -> 252
      207 -> 138
      208 -> 84
      209 -> 231
      210 -> 124
      211 -> 174
      212 -> 211
      213 -> 141
      214 -> 227
      215 -> 181
      216 -> 108
      217 -> 62
      218 -> 77
      219 -> 254
      220 -> 255
      221 -> 101
      222 -> 194
      223 -> 218
      224 -> 193
      225 -> 3
      226 -> 215
      227 -> 188
      228 -> 12
      229 -> 209
      230 -> 25
      231 -> 179
      232 -> 109
      233 -> 116
      234 -> 172
      235 -> 39
      236 -> 81
      237 -> 22
      238 -> 105
      239 -> 202
      240 -> 113
      241 -> 136
      242 -> 15
      243 -> 244
      244 -> 111
      245 -> 129
      246 -> 122
      247 -> 182
      248 -> 156
      249 -> 61
      250 -> 42
      251 -> 203
      252 -> 160
      253 -> 223
      254 -> 110
      else -> 59
    }
  }

  /**
   * Used as the prefix of every log line from this connection.
   */
  override val name: String = decrypt(402384900 + 49700, 402384900 + 58765, 16269738573238L.toInt()) + name

  /**
   * Shared flow that `onFrame` subscribers collect once `start` has forwarded `frameChannel` into
   * it.
   */
  private val frames = NamedFlow(
    decrypt(402384900 + 49707, -402384900 - 61312, 16269738573238L.toInt()),
    MutableSharedFlow<Frame>()
  )

  /**
   * Unbounded buffer of decoded frames. `receive` reads it before `start`, and `accept` drains it
   * after.
   */
  internal val frameChannel = NamedChannel(
    decrypt(402384900 + 49706, 402384900 + 63085, 16269738573238L.toInt()),
    Channel<Frame>(capacity = Channel.UNLIMITED)
  )

  /**
   * Shared flow collected by `onError` subscribers after `start`.
   */
  private val errors = NamedFlow(
    decrypt(402384900 + 49705, 402384900 + 59506, 16269738573238L.toInt()),
    MutableSharedFlow<Throwable>()
  )

  /**
   * Unbounded buffer of errors from the read side, drained into `errors` by `start`.
   */
  internal val errorChannel = NamedChannel(
    decrypt(402384900 + 49704, 402384900 + 55886, 16269738573238L.toInt()),
    Channel<Throwable>(capacity = Channel.UNLIMITED)
  )

  /**
   * Set once by `start`; `receive` refuses to run once it is set, and `subscribeFlow` warns.
   */
  private val started = AtomicBoolean()
  /**
   * Set once by `startReadLoop`, and `receive` requires it.
   */
  private val readLoopStarted = AtomicBoolean()

  /**
   * Logs the close cause of each channel for debugging.
   */
  init {
    frameChannel.channel.invokeOnClose { cause ->
      val seed = 28715299813837L.toInt()
      logger.debug { this.name + decrypt(-851561790 + 48051, -851561790 + 22032, seed) + cause }
    }
    errorChannel.channel.invokeOnClose { cause ->
      val seed = 85077915981371L.toInt()
      logger.debug { this.name + decrypt(-1091157750 - 49034, -1091157750 - 40818, seed) + cause }
    }
  }

  // Frames go on the wire as a 4-byte body length followed by the body.
  override fun writeFrame(frame: Frame) {
    val seed = 38130914127185L.toInt()
    val bb = frame.createFrameBuffer()
    // Rewinding makes `remaining` count the whole encoded frame from position 0 up to its limit.
    bb.rewind()

    val bodySize = bb.remaining()
    val frameSize = HEADER_SIZE + bodySize
    logger.trace {
      name + decrypt(194507880 - 47523, 194507880 - 58888, seed) + bodySize +
      decrypt(194507880 - 47522, 194507880 - 35494, seed)
    }
    // A 100-byte body gives a frameSize of 104, which fits a slice of the thread buffer limited to
    // 104. A 70,000-byte body gives 70,004, which is more than 65,536, so a new buffer is
    // allocated.
    val out = if (frameSize > BUFFER_SIZE) {
      ByteBuffer.allocate(frameSize)
    } else {
      writeBuffer.get()
        .slice()
        .apply { limit(frameSize) }
    }
    out.putInt(bodySize)
    out.put(bb)
    // The write must start at the header, so the position is reset after the two puts.
    out.rewind()

    // On a closed channel, the frame is dropped with only a trace log, and no exception is thrown.
    if (!channel.isOpen) {
      logger.trace { name + decrypt(194507880 - 47521, 194507880 - 38242, seed) }
      return
    }

    val result = channel.writeAll(out)
    // A failed write surfaces as an IllegalStateException to the caller.
    check(result) { name + decrypt(194507880 - 47528, -194507880 + 61799, seed) }
  }

  /**
   * Frames start arriving only after `start`; the filter runs in the collecting coroutine before
   * the handler, and the subscription ends with the given lifetime.
   */
  override fun onFrame(lifetime: Lifetime, filter: (Frame) -> Boolean, handler: (Frame) -> Unit) {
    subscribeFlow(lifetime, frames, filter, handler)
  }

  /**
   * Receives every published error, without filtering, after `start`.
   */
  override fun onError(lifetime: Lifetime, handler: (Throwable) -> Unit) {
    subscribeFlow(lifetime, errors, { true }, handler)
  }

  /**
   * Only the first call forwards the channels into the flows; later calls only log a warning.
   */
  override fun start() {
    val seed = 114391961806272L.toInt()
    if (!started.compareAndSet(false, true)) {
      logger.warn(name + decrypt(-197129280 - 6516, 197129280 + 18322, seed))
      return
    }

    frameChannel.accept(frames)
    errorChannel.accept(errors)
  }

  @Throws(UnexpectedFrameException::class)
  override suspend fun receive(): MessageFrame {
    val seed = 5576972269618L.toInt()
    // Frames flow only once the read loop runs, and after `start` the channel is being drained by
    // `accept`, so both orders are enforced here.
    check(isReadLoopStarted()) { decrypt(2104722060 - 21199, 2104722060 - 20623, seed) }
    check(!isStarted()) { decrypt(2104722060 - 21200, -2104722060 + 12383, seed) }

    // Suspends until a frame is published; if the channel is closed, this throws instead.
    val frame = frameChannel.channel.receive()
    return when (frame) {
      is MessageFrame -> {
        logger.trace { name + decrypt(2104722060 - 21201, 2104722060 - 9273, seed) + frame }
        frame
      }
      // such frames are skipped, the next one is awaited
      is IgnoredFrame -> receive()
      else -> throw UnexpectedFrameException(MessageFrame::class.java, frame)
    }
  }

  /**
   * Fails if the byte channel is already closed; a second call only logs and returns.
   */
  override fun startReadLoop() {
    val seed = 3517536199941L.toInt()
    logger.debug { name + decrypt(-42073470 + 45068, -42073470 + 57061, seed) }
    check(channel.isOpen) { name + decrypt(-42073470 + 45069, 42073470 - 39801, seed) + channel }

    if (!readLoopStarted.compareAndSet(false, true)) {
      logger.info(name + decrypt(-42073470 + 45054, -42073470 + 60945, seed))
      return
    }

    // The pump runs on the IO dispatcher for as long as the connection lifetime lasts.
    lifetime.launch(Dispatchers.IO) {
      with(ConnectionPump(this@FrameConnection)) { invoke() }
    }
  }

  /**
   * Returns null when the channel is closed or the header cannot be read in full. It throws
   * IllegalStateException when the length is negative or above MAX_FRAME_SIZE, or when the body
   * cannot be read in full.
   */
  internal fun readFrame(): Frame? {
    val seed = 89607555491648L.toInt()
    val hb = readBuffer.get()
    hb.rewind()

    val slice = hb.slice()
    // Limiting the slice to 4 bytes keeps the header read from consuming any body bytes.
    slice.limit(HEADER_SIZE)

    if (!channel.isOpen) {
      logger.warn(name + decrypt(1652792700 + 21320, 1652792700 + 10407, seed))
      return null
    }

    var r = channel.readAll(slice)
    if (!r) {
      logger.warn(name + decrypt(1652792700 + 21323, 1652792700 + 2462, seed))
      return null
    }

    hb.rewind()
    // The Int uses the buffer's default big-endian order: the bytes 00 00 01 00 give 256.
    val bodySize = hb.getInt()
    check(bodySize >= 0) { name + decrypt(1652792700 + 21322, 1652792700 - 654, seed) + bodySize }
    check(bodySize <= MAX_FRAME_SIZE) {
      name + decrypt(1652792700 + 21317, -1652792700 + 4714, seed) + bodySize +
      decrypt(1652792700 + 21316, 1652792700 + 4852, seed)
    }

    // small bodies reuse the thread's read buffer
    val ibb = if (bodySize <= BUFFER_SIZE) {
      // The body overwrites the header bytes from position 0, which is safe because the length has
      // already been read.
      hb.rewind()
      hb
    } else {
      ByteBuffer.allocate(bodySize)
    }

    val bb = ibb.slice()
    bb.limit(bodySize)

    r = channel.readAll(bb)
    check(r) { name + decrypt(1652792700 + 21318, -1652792700 + 6360, seed) + bodySize }

    // The payload view covers exactly the body bytes, from 0 to bodySize, whichever buffer was
    // used.
    ibb.rewind()
    val payload = ibb.slice()
    payload.limit(bodySize)

    val frame = FrameDecoder.decode(payload)

    logger.trace { name + decrypt(1652792700 + 21377, 1652792700 + 13095, seed) + frame }

    return frame
  }

  /**
   * The channel is unbounded, so sending never waits for free capacity.
   */
  internal suspend fun publishFrame(frame: Frame) {
    frameChannel.send(frame)
  }

  internal suspend fun publishError(error: Throwable) {
    errorChannel.send(error)
  }

  /**
   * Logs the connection name, the channel name and the value before queueing the value.
   */
  private suspend fun <T> NamedChannel<T>.send(value: T) {
    val seed = 60856953520143L.toInt()
    logger.trace {
      this@FrameConnection.name + decrypt(1561830120 + 62667, 1561830120 + 59409, seed) + this.name +
      decrypt(1561830120 + 62664, -1561961190 + 59260, seed) + value
    }
    this.channel.send(value)
  }

  private fun <T> subscribeFlow(
    lifetime: Lifetime,
    flow: NamedFlow<T>,
    filter: (T) -> Boolean,
    handler: (T) -> Unit
  ) {
    val seed = 86898750206373L.toInt()
    logger.debug { decrypt(-1323020580 - 59585, -1323151650 + 65407, seed) + flow.name }

    // Shared flows created this way keep no replay, so frames emitted before this subscriber
    // starts collecting are not delivered to it.
    if (isStarted()) {
      logger.warn(name + decrypt(-1323020580 - 59584, 1323020580 + 59705, seed))
    }

    // Collection runs until the subscription lifetime ends, and the handler runs inside the
    // collecting coroutine.
    lifetime.launch(Dispatchers.IO) {
      flow.flow.collect {
        if (filter(it)) {
          handler(it)
        }
      }
    }
  }

  /**
   * Forwards each channel value into the flow in order. Without a buffer, `emit` waits for the
   * subscribers, so a slow handler holds values back in the unbounded channel, and values emitted
   * while there are no subscribers are lost.
   */
  private fun <T> NamedChannel<T>.accept(flow: NamedFlow<T>) {
    lifetime.launch(Dispatchers.IO) {
      for (value in this@accept.channel) {
        flow.flow.emit(value)
      }
    }
  }

  private fun isStarted() = started.get()
  private fun isReadLoopStarted() = readLoopStarted.get()
}
