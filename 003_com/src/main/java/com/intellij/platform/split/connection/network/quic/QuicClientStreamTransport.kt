/*
 * Runs the client side of a QUIC connection over a shared datagram socket, using the quiche native
 * library through JNA. The constructor subscribes to the peer's datagrams, creates the quiche
 * connection and starts a dedicated daemon thread, and every quiche call after creation happens on
 * that thread. Other threads talk to it only through queues: socket callbacks fill
 * socketReceivedDatagrams, callers fill toSendQueue, any element in wakeupQueue cuts its timed
 * wait short, and stream data comes out through receivedQueue. Progress is published through the
 * LockedProperty, which moves from connecting to established and then to an active or failed value
 * when the connection closes or the loop fails.
 */
package com.intellij.platform.split.connection.network.quic

import com.intellij.platform.split.connection.channel.ActiveValue
import com.intellij.platform.split.connection.channel.ConnectingState
import com.intellij.platform.split.connection.channel.ConnectionGuard
import com.intellij.platform.split.connection.socket.stateChangeMessage
import com.intellij.platform.split.connection.channel.EstablishedState
import com.intellij.platform.split.connection.channel.FailedState
import com.intellij.platform.split.connection.channel.LockedProperty
import com.intellij.platform.split.connection.network.IDatagramSocketWrapper
import com.jetbrains.quiche.stubs.quiche_recv_info
import com.jetbrains.quiche.stubs.quiche_send_info
import com.jetbrains.rd.platform.codeWithMe.util.ThreadUtil
import com.jetbrains.rd.util.Maybe
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rd.util.reactive.adviseWithPrev
import com.jetbrains.rd.util.string.printToString
import com.ochafik.lang.jnaerator.runtime.NativeSize
import com.sun.jna.Memory
import com.sun.jna.Pointer
import com.sun.jna.ptr.LongByReference
import com.sun.jna.ptr.PointerByReference
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.time.Duration
import java.util.Arrays
import java.util.concurrent.BlockingDeque
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlin.concurrent.thread

/**
 * The lifetime bounds the socket subscriptions and the worker thread, hostName is handed to
 * quiche_connect, and idleTimeout goes into the quiche configuration.
 */
internal class QuicClientStreamTransport(
  private val lifetime: Lifetime,
  private val localSocket: IDatagramSocketWrapper,
  private val peer: InetSocketAddress,
  private val hostName: String,
  private val idleTimeout: Duration,
) : QuicStreamTransport() {
  /**
   * A decoded prefix followed by the peer address, prepended to every log line so that messages
   * from several transports can be told apart.
   */
  override val name: String = decryptString(1178843580 - 56726, 1178712510 + 53909, 120442589091201L.toInt()) + peer
  /**
   * Native quiche connection handle, assigned in init once the socket subscriptions exist and
   * freed in the finally block of quicThread, so nothing may touch it after that thread ends.
   */
  private val connection: PointerByReference

  private val myConnectionState = LockedProperty()

  /**
   * Pairs of source address and raw datagram, added by the socket callback thread and drained only
   * by the QUIC thread.
   */
  private val socketReceivedDatagrams = LinkedBlockingQueue<Pair<InetSocketAddress, ByteArray>>()

  /**
   * Each element is one copied chunk read from a stream, so later reads into the shared buffer
   * cannot change it.
   */
  override val receivedQueue: BlockingDeque<ByteArray> = LinkedBlockingDeque()
  /**
   * Callers append at the tail, while the QUIC thread pushes unsent remainders back at the head so
   * that byte order is kept.
   */
  override val toSendQueue: BlockingDeque<ByteArray> = LinkedBlockingDeque()
  /**
   * The Boolean values are never read; any element only ends the worker's timed poll early.
   */
  override val wakeupQueue: BlockingDeque<Boolean> = LinkedBlockingDeque()

  override val connected: LockedProperty get() = myConnectionState

  /**
   * The `!!` makes construction fail with a NullPointerException when the socket has no local
   * address.
   */
  private val localSockAddress = localSocket.localAddress!!.getQuicheSockAddr()
  private val peerSockAddr = peer.getQuicheSockAddr()

  init {
    val stringKey = 120442589091201L.toInt()

    myConnectionState.adviseWithPrev(lifetime) { previous, current ->
      logWithPrevious(previous, current)
    }

    localSocket.adviseOnSpecificAddressPackets(lifetime, peer) { datagramBytes: ByteArray ->
      logSpecificPacket(datagramBytes)
    }

    localSocket.adviseOnRemainingPackets(lifetime) { address: InetSocketAddress, datagramBytes: ByteArray ->
      logRemainingPacket(address, datagramBytes)
    }

    // Queued before the thread starts, so the first loop iteration skips its timed wait and sends
    // the handshake packets at once instead of waiting out the quiche timer.
    wakeupQueue.add(true)
    // Created after the subscriptions; datagrams that arrive earlier simply wait in
    // socketReceivedDatagrams until the thread starts draining them.
    connection = quicConnection()

    if (logger.isTraceEnabled) {
      logger.trace(name + decryptString(1178843580 - 56727, -1178843580 + 54557, stringKey))
    }
    // Daemon, so it never keeps the JVM alive, and started at the highest thread priority.
    val quicThread = thread(isDaemon = true, name = decryptString(1178843580 - 56728, 1178712510 + 55020, stringKey) + peer, priority = 10) {
      this.quicThread()
    }

    // The loop checks lifetime.isNotAlive each time its wait returns, so the join ends once the
    // current wait is over, and the state is updated only after the thread has stopped.
    lifetime.onTermination {
      val terminationKey = 90255299449502L.toInt()
      if (logger.isTraceEnabled) {
        logger.trace(name + decryptString(-856673520 - 22537, 856673520 + 22712, terminationKey))
      }
      ThreadUtil.gracefullyJoinThread(quicThread)
      myConnectionState.tryUpdate(ActiveValue)
    }
  }

  /**
   * Builds the configuration from the idle timeout and two protocol names, then asks quiche for a
   * client connection bound to the stored local and peer addresses.
   */
  private fun quicConnection(): PointerByReference {
    val stringKey = 38509451808044L.toInt()
    // A random 16-byte source connection ID, inside QUIC's 20-byte limit for connection IDs.
    val scid = Random.nextBytes(16)

    val config = QuicheConfig().apply {
      setCommonSensibleOptions(idleTimeout)
      setSupportedProtocols(
        decryptString(-775016910 - 27052, 775016910 + 34406, stringKey),
        decryptString(-775016910 - 27051, 775016910 + 17578, stringKey)
      )
    }

    return Quiche.library.quiche_connect(
      hostName,
      scid,
      NativeSize(scid.size.toLong()),
      localSockAddress.quicheSockAddr,
      localSockAddress.nativeSize,
      peerSockAddr.quicheSockAddr,
      peerSockAddr.nativeSize,
      config.pointer
    )
  }

  /**
   * Runs on the socket's callback thread for datagrams from peer only; besides tracing, it hands
   * each datagram to the QUIC thread and wakes it.
   */
  private fun logSpecificPacket(datagramBytes: ByteArray) {
    val stringKey = 117710485185978L.toInt()
    if (logger.isTraceEnabled) {
      logger.trace(name + decryptString(1683463080 + 36998, 1683463080 + 32635, stringKey) + peer.printToString() +
                   decryptString(1683463080 + 36999, 1683463080 + 43688, stringKey) + datagramBytes.size)
    }
    socketReceivedDatagrams.add(peer to datagramBytes) // put raw packet into QUIC
    wakeupQueue.add(true)
  }

  /**
   * Datagrams from any address other than peer are only traced and then dropped.
   */
  private fun logRemainingPacket(address: InetSocketAddress, datagramBytes: ByteArray) {
    val stringKey = 76827244547477L.toInt()
    if (logger.isTraceEnabled) {
      logger.trace(name + decryptString(1130478750 - 47249, 1130478750 - 41722, stringKey) + address.printToString() +
                   decryptString(1130478750 - 47262, 1130478750 - 19999, stringKey) + datagramBytes.size)
    }
  }

  /**
   * Logs every state transition; the previous value is null for the first one.
   */
  private fun logWithPrevious(previous: Maybe<ConnectionGuard>, current: ConnectionGuard) {
    logger.info(stateChangeMessage(previous.asNullable, current))
  }

  /**
   * Each pass waits, feeds received datagrams to quiche, runs timer handling, updates the state,
   * reads streams, queues outgoing stream data and finally flushes every packet quiche has ready;
   * that flush is the normal way a pass ends.
   */
  private fun quicThread() {
    val stringKey = 52965913781908L.toInt()
    // Native memory backing the quiche_send_info struct, reused for every quiche_conn_send call.
    val totalBufferSize = Memory(512L)
    var loopFinished = false

    try {
      // Shared by stream reads and outgoing packets; each use copies its bytes out before the next
      // one overwrites the buffer.
      val mediumSendBuffer = ByteBuffer.allocate(65536) // 64 kb
      // Receives the single fin flag byte from quiche_conn_stream_recv.
      val dummyBuffer = ByteBuffer.allocate(1)

      logger.info(name + decryptString(-377088390 + 6339, -377088390 + 9317, stringKey))

      loop@while (LockedProperty.isRunning(myConnectionState)) {
        if (logger.isTraceEnabled) {
          logger.trace(name + decryptString(-377088390 + 6336, 377088390 + 5566, stringKey) +
                       Quiche.library.quiche_conn_timeout_as_millis(connection) +
                       decryptString(-377088390 + 6337, -377088390 + 2974, stringKey))
        }

        // A timer value too large for a signed Long reads as negative here, and the wait is then
        // capped at one second.
        var durationNanos: Long = Quiche.library.quiche_conn_timeout_as_nanos(connection)
        if (durationNanos < 0) {
          durationNanos = 1_000_000_000L
        }

        // Takes at most one wakeup element; any extra elements make the following passes skip
        // their wait.
        wakeupQueue.poll(durationNanos, TimeUnit.NANOSECONDS)
        // Checked after the wait, so a lifetime that ends while the thread waits is noticed as
        // soon as the wait returns.
        if (lifetime.isNotAlive || !LockedProperty.isRunning(myConnectionState)) {
          logger.info(name + decryptString(-377088390 + 6334, 377088390 - 25310, stringKey) + myConnectionState.value +
                      decryptString(-377088390 + 6335, 377088390 + 2098, stringKey) + lifetime.isAlive)
          break@loop
        }

        // Drains every queued datagram before timer handling, so quiche sees all input that has
        // arrived.
        while (true) {
          val packet = socketReceivedDatagrams.poll() ?: break
          processReceivedDatagram(packet.first, packet.second)
        }

        // Called on every pass, including passes started early by a wakeup.
        Quiche.library.quiche_conn_on_timeout(connection)

        // The established check runs only while connecting, so EstablishedState is set at most
        // once.
        if (myConnectionState.value == ConnectingState) {
          val established = QuicheCommon.toBoolean(Quiche.library.quiche_conn_is_established(connection))
          if (logger.isTraceEnabled) {
            logger.trace(name + decryptString(-377088390 + 6315, 377088390 - 25245, stringKey) + established)
          }
          if (established) {
            myConnectionState.set(EstablishedState)
          }
        }
        // A closed connection ends the loop from the established or connecting state; in any other
        // state the pass goes on to its remaining steps.
        val connectionIsClosed = QuicheCommon.toBoolean(Quiche.library.quiche_conn_is_closed(connection))
        if (connectionIsClosed) {
          val state = myConnectionState.value
          if (state == EstablishedState) {
            myConnectionState.set(ActiveValue)
            break@loop
          }
          if (state == ConnectingState) {
            // A close before establishment is reported as a QuicTimeoutException inside
            // FailedState.
            myConnectionState.set(FailedState(QuicTimeoutException(decryptString(-377088390 + 6312, 377088390 + 4000, stringKey))))
            break@loop
          }
        }

        // Streams are read only when LockedProperty.tryUnlockWhenFree returns true for the current
        // state.
        if (LockedProperty.tryUnlockWhenFree(myConnectionState)) {
          // The readable-stream iterator is freed in the finally block even when a read throws.
          val readable = Quiche.library.quiche_conn_readable(connection)
          try {
            while (true) {
              val streamId = LongByReference()
              if (!QuicheCommon.toBoolean(Quiche.library.quiche_stream_iter_next(readable, streamId))) {
                break
              }
              // Reads at most 64 KiB per stream per pass; data beyond that stays in quiche and is
              // read on a later pass.
              val received = Quiche.library.quiche_conn_stream_recv(
                connection,
                streamId.value,
                mediumSendBuffer,
                QuicheCommon.toNativeSize(mediumSendBuffer.capacity()),
                dummyBuffer
              ).toLong()
              // The result goes through assertQuicheError before it is used as a length.
              QuicheCommon.assertQuicheError(decryptString(-377088390 + 6313, -377088390 + 9710, stringKey), received)

              if (logger.isTraceEnabled) {
                logger.trace(name + decryptString(-377088390 + 6310, -377088390 + 20717, stringKey) + streamId.value + " " + received +
                             decryptString(-377088390 + 6311, -377088390 + 18010, stringKey))
              }
              // Copies exactly `received` bytes, since the buffer is reused for the next read and
              // for outgoing packets.
              receivedQueue.add(Arrays.copyOf(mediumSendBuffer.array(), received.toInt()))

              // the peer finished the stream
              if (QuicheCommon.toBoolean(dummyBuffer.get(0))) {
                logger.info(name + decryptString(-377088390 + 6324, -377088390 - 2784, stringKey))
                // Closes as an application close with error code 0 and an empty reason once the
                // peer has finished its stream.
                val closeResult = Quiche.library.quiche_conn_close(
                  connection,
                  QuicheCommon.toByte(true),
                  0L,
                  Pointer.NULL,
                  QuicheCommon.toNativeSize(0)
                )
                // A failed close is only logged; the state still becomes ActiveValue.
                if (closeResult < 0) {
                  logger.warn(decryptString(-377088390 + 6325, 377088390 - 5678, stringKey) + QuicheCommon.getQuicheErrorName(closeResult))
                }
                myConnectionState.set(ActiveValue)
                break
              }
            }
          }
          finally {
            Quiche.library.quiche_stream_iter_free(readable)
          }
        }

        val established = QuicheCommon.toBoolean(Quiche.library.quiche_conn_is_established(connection))
        // Stream data may be written once the handshake is done or while early data is allowed.
        val inEarlyData = QuicheCommon.toBoolean(Quiche.library.quiche_conn_is_in_early_data(connection))
        if (logger.isTraceEnabled) {
          logger.trace(name + decryptString(-377088390 + 6322, 377088390 - 21990, stringKey) + established +
                       decryptString(-377088390 + 6323, -377088390 + 21104, stringKey) + inEarlyData)
        }

        if (established || inEarlyData) {
          while (true) {
            val bytes = toSendQueue.poll() ?: break
            // All outgoing data goes to stream 4 without fin; 4 is binary 100, and its low bits 00
            // mark a client-initiated bidirectional stream.
            val written = Quiche.library.quiche_conn_stream_send(
              connection,
              4L,
              bytes,
              QuicheCommon.toNativeSize(bytes.size),
              QuicheCommon.toByte(false)
            ).toLong()

            // Done means quiche has no room yet, so the whole chunk goes back to the head and
            // writing stops until a later pass.
            if (QuicheCommon.isQuicheErrDone(written)) {
              if (logger.isTraceEnabled) {
                logger.trace(decryptString(-377088390 + 6320, 377088390 - 5120, stringKey) + bytes.size)
              }
              addToSendQueue(bytes)
              break
            }
            QuicheCommon.assertQuicheError(decryptString(-377088390 + 6321, 377088390 - 17650, stringKey), written)
            // An over-reported count throws IOException, which the outer catch turns into
            // FailedState.
            if (written > bytes.size) {
              throw IOException(decryptString(-377088390 + 6318, 377088390 + 3790, stringKey) + written +
                                decryptString(-377088390 + 6319, 377088390 + 2168, stringKey) + bytes.size)
            }
            // partially written: the rest goes back to the head of the queue
            if (written < bytes.size) {
              if (logger.isTraceEnabled) {
                logger.trace(name + decryptString(-377088390 + 6300, 377088390 - 26745, stringKey) + written +
                             decryptString(-377088390 + 6301, -377088390 + 6826, stringKey) + bytes.size)
              }
              // For example, 1000 bytes with 600 written re-queues the last 400 at the head; the
              // next poll takes them again, and a Done or zero result then stops the loop.
              addToSendQueue(bytes.copyOfRange(written.toInt(), bytes.size))
              if (written == 0L) {
                break
              }
            }
          }
        }

        // Repeats until quiche reports Done, which jumps to the next outer pass; any other way out
        // of this loop is an exception.
        while (true) {
          // Resets the position before quiche writes each packet into the backing array.
          mediumSendBuffer.rewind()
          if (logger.isTraceEnabled) {
            logger.trace(name + decryptString(-377088390 + 6298, 377088390 - 16226, stringKey) + mediumSendBuffer.capacity() +
                         decryptString(-377088390 + 6299, 377088390 - 13200, stringKey) + mediumSendBuffer.printToString())
          }
          val sendInfo = quiche_send_info(totalBufferSize)
          val written = Quiche.library.quiche_conn_send(
            connection,
            mediumSendBuffer,
            QuicheCommon.toNativeSize(mediumSendBuffer.capacity()),
            sendInfo
          ).toLong()
          if (logger.isTraceEnabled) {
            logger.trace(name + decryptString(-377088390 + 6296, -377088390 + 17151, stringKey) + written +
                         decryptString(-377088390 + 6297, 377088390 + 1660, stringKey))
          }
          if (QuicheCommon.isQuicheErrDone(written)) {
            continue@loop
          }
          QuicheCommon.assertQuicheError(decryptString(-377088390 + 6294, 377088390 - 12695, stringKey), written)
          if (logger.isTraceEnabled) {
            logger.trace(name + decryptString(-377088390 + 6295, 377088390 - 1452, stringKey) + written +
                         decryptString(-377088390 + 6308, -377088390 + 3279, stringKey))
          }
          try {
            if (logger.isTraceEnabled) {
              logger.trace(name + decryptString(-377088390 + 6309, -377088390 + 20964, stringKey) + written +
                           decryptString(-377088390 + 6306, 377088390 - 19817, stringKey) + localSocket.localAddress.printToString() +
                           decryptString(-377088390 + 6307, 377088390 - 22826, stringKey) + peer.printToString())
            }
            // Sends only the first `written` bytes, always to peer; an IOException is logged, the
            // packet is dropped and flushing goes on.
            localSocket.send(Arrays.copyOf(mediumSendBuffer.array(), written.toInt()), peer)
          }
          catch (e: IOException) {
            logger.warn(name + decryptString(-377088390 + 6302, 377088390 - 24484, stringKey) + e.message, e)
          }
        }
      }
      // Reached only on a normal loop exit, and chooses which final message the finally block
      // logs.
      loopFinished = true
    }
    catch (e: InterruptedException) {
      logger.info(name + decryptString(-377088390 + 6284, 377088390 - 11452, stringKey))
    }
    catch (e: Throwable) {
      logger.warn(name + decryptString(-377088390 + 6282, 377088390 - 8499, stringKey) + e.message, e)
      // Any other failure, including the IOExceptions thrown above and anything raised by
      // assertQuicheError, is published as FailedState.
      myConnectionState.set(FailedState(e))
    }
    finally {
      // Frees the native connection exactly once, here, and clears the send-info memory.
      Quiche.library.quiche_conn_free(connection)
      totalBufferSize.clear()
      logger.info(name + if (loopFinished) decryptString(-377088390 + 6303, -377088390 + 673, stringKey)
      else decryptString(-377088390 + 6285, 377088390 - 8668, stringKey))
    }
  }

  // invokes only in Quic Thread
  private fun processReceivedDatagram(address: InetSocketAddress, datagramBytes: ByteArray) {
    val stringKey = 52965913781908L.toInt()
    if (logger.isTraceEnabled) {
      logger.trace(name + decryptString(-377088390 + 6316, 377088390 - 6636, stringKey) + address.printToString() +
                   decryptString(-377088390 + 6317, -377088390 + 9562, stringKey) + QuicheCommon.toNativeSize(datagramBytes.size))
    }

    // Built from the stored peer and local addresses rather than `address`; only datagrams from
    // peer are ever queued, so the two match.
    val recvInfo = quiche_recv_info(
      peerSockAddr.quicheSockAddr,
      peerSockAddr.size(),
      localSockAddress.quicheSockAddr,
      localSockAddress.size()
    )

    // Hands the whole datagram to quiche; its result is checked by assertQuicheError, and anything
    // that throws goes up to quicThread's handlers.
    val recvDone = Quiche.library.quiche_conn_recv(
      connection,
      ByteBuffer.wrap(datagramBytes),
      QuicheCommon.toNativeSize(datagramBytes.size),
      recvInfo
    )
    QuicheCommon.assertQuicheError(decryptString(-377088390 + 6314, -377088390 + 24881, stringKey), recvDone.toLong())
  }

  /**
   * Puts the bytes back at the head so they go out before newer data, and wakes the thread so the
   * retry happens on another pass.
   */
  private fun addToSendQueue(arr: ByteArray) {
    toSendQueue.addFirst(arr)
    wakeupQueue.add(true)
  }

  /**
   * Holds 60 encoded message texts and a cache of their decoded forms, which is filled lazily by
   * decryptString.
   */
  companion object {
    private val encodedStrings: Array<String?>
    private val decodedStrings: Array<String?>

    /**
     * Splits a blob into segments: the first is 8 chars long, and each later length is the char
     * just after the previous segment. Each char is XORed with blobKey XOR a key chosen by its
     * position modulo 7. After the first blob, one more pass runs with blobKey 84 and a first
     * length taken from '!'.
     */
    init {
      val strings = arrayOfNulls<String>(60)
      var count = 0
      var blob = ""
      var segmentLength = 8
      var offset = -1
      var blobKey = 24
      var lastBlob = false
      while (true) {
        offset++
        val chars = blob.substring(offset, offset + segmentLength).toCharArray()
        var pos = 0
        do {
          val positionKey = when (pos % 7) {
            0 -> 124
            1 -> 72
            2 -> 103
            3 -> 34
            4 -> 16
            5 -> 6
            else -> 22
          }
          chars[pos] = (chars[pos].code xor (blobKey xor positionKey)).toChar()
          pos++
        }
        while (pos < chars.size)
        strings[count++] = String(chars).intern()
        offset += segmentLength
        if (offset < blob.length) {
          segmentLength = blob[offset].code
          continue
        }
        if (lastBlob) {
          break
        }
        blob = ""
        segmentLength = '!'.code
        offset = -1
        blobKey = 84
        lastBlob = true
      }
      encodedStrings = strings
      decodedStrings = arrayOfNulls(60)
    }

    /**
     * Picks a message by index, decodes it on first use with a rolling per-character XOR and
     * caches the interned result, so later calls only read the cache.
     */
    private fun decryptString(indexKey: Int, charKey: Int, methodKey: Int): String {
      // Combines the index key with the per-method key and a constant, keeping the low 16 bits as
      // the array index.
      val index = (indexKey xor methodKey xor 0xffffc9a2.toInt()) and 0xffff
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        val shift = when (chars[0].code and 0xff) {
          0 -> 124
          1 -> 28
          2 -> 82
          3 -> 222
          4 -> 178
          5 -> 115
          6 -> 30
          7 -> 197
          8 -> 25
          9 -> 182
          10 -> 112
          11 -> 242
          12 -> 91
          13 -> 127
          14 -> 134
          15 -> 17
          16 -> 100
          17 -> 156
          18 -> 87
          19 -> 1
          20 -> 252
          21 -> 161
          22 -> 193
          23 -> 44
          24 -> 155
          25 -> 5
          26 -> 160
          27 -> 208
          28 -> 110
          29 -> 253
          30 -> 63
          31 -> 238
          32 -> 175
          33 -> 54
          34 -> 152
          35 -> 200
          36 -> 179
          37 -> 72
          38 -> 107
          39 -> 75
          40 -> 48
          41 -> 188
          42 -> 79
          43 -> 233
          44 -> 39
          45 -> 123
          46 -> 196
          47 -> 251
          48 -> 191
          49 -> 114
          50 -> 181
          51 -> 77
          52 -> 60
          53 -> 122
          54 -> 88
          55 -> 228
          56 -> 157
          57 -> 150
          58 -> 103
          59 -> 85
          60 -> 73
          61 -> 149
          62 -> 86
          63 -> 171
          64 -> 244
          65 -> 138
          66 -> 136
          67 -> 153
          68 -> 78
          69 -> 113
          70 -> 90
          71 -> 231
          72 -> 159
          73 -> 219
          74 -> 164
          75 -> 37
          76 -> 166
          77 -> 133
          78 -> 131
          79 -> 183
          80 -> 7
          81 -> 45
          82 -> 170
          83 -> 19
          84 -> 59
          85 -> 234
          86 -> 121
          87 -> 18
          88 -> 65
          89 -> 9
          90 -> 230
          91 -> 117
          92 -> 55
          93 -> 192
          94 -> 61
          95 -> 248
          96 -> 240
          97 -> 201
          98 -> 102
          99 -> 206
          100 -> 146
          101 -> 194
          102 -> 8
          103 -> 69
          104 -> 236
          105 -> 125
          106 -> 31
          107 -> 14
          108 -> 33
          109 -> 62
          110 -> 104
          111 -> 147
          112 -> 13
          113 -> 250
          114 -> 32
          115 -> 243
          116 -> 66
          117 -> 11
          118 -> 249
          119 -> 50
          120 -> 98
          121 -> 165
          122 -> 58
          123 -> 220
          124 -> 38
          125 -> 15
          126 -> 167
          127 -> 168
          128 -> 4
          129 -> 214
          130 -> 212
          131 -> 81
          132 -> 41
          133 -> 235
          134 -> 6
          135 -> 2
          136 -> 128
          137 -> 83
          138 -> 247
          139 -> 195
          140 -> 0
          141 -> 223
          142 -> 49
          143 -> 154
          144 -> 24
          145 -> 135
          146 -> 101
          147 -> 140
          148 -> 53
          149 -> 144
          150 -> 172
          151 -> 51
          152 -> 148
          153 -> 106
          154 -> 209
          155 -> 20
          156 -> 57
          157 -> 143
          158 -> 130
          159 -> 109
          160 -> 237
          161 -> 216
          162 -> 186
          163 -> 246
          164 -> 89
          165 -> 118
          166 -> 198
          167 -> 40
          168 -> 126
          169 -> 64
          170 -> 162
          171 -> 226
          172 -> 21
          173 -> 205
          174 -> 177
          175 -> 68
          176 -> 36
          177 -> 187
          178 -> 151
          179 -> 215
          180 -> 245
          181 -> 174
          182 -> 71
          183 -> 180
          184 -> 176
          185 -> 119
          186 -> 93
          187 -> 241
          188 -> 96
          189 -> 67
          190 -> 132
          191 -> 213
          192 -> 27
          193 -> 35
          194 -> 189
          195 -> 111
          196 -> 141
          197 -> 76
          198 -> 224
          199 -> 42
          200 -> 232
          201 -> 218
          202 -> 95
          203 -> 97
          204 -> 184
          205 -> 94
          206 -> 84
          207 -> 190
          208 -> 145
          209 -> 46
          210 -> 52
          211 -> 225
          212 -> 26
          213 -> 105
          214 -> 221
          215 -> 217
          216 -> 120
          217 -> 142
          218 -> 227
          219 -> 254
          220 -> 137
          221 -> 211
          222 -> 56
          223 -> 239
          224 -> 10
          225 -> 202
          226 -> 255
          227 -> 139
          228 -> 158
          229 -> 99
          230 -> 3
          231 -> 29
          232 -> 204
          233 -> 169
          234 -> 22
          235 -> 34
          236 -> 43
          237 -> 229
          238 -> 203
          239 -> 199
          240 -> 47
          241 -> 12
          242 -> 80
          243 -> 74
          244 -> 163
          245 -> 173
          246 -> 185
          247 -> 16
          248 -> 207
          249 -> 116
          250 -> 70
          251 -> 129
          252 -> 23
          253 -> 92
          254 -> 210
          else -> 108
        }
        // Two starting keys come from the low and second bytes of charKey XOR methodKey, each
        // minus the shift and wrapped into 0..255; for example, mixed 0x1234 with shift 0x20 gives
        // an even key of 0x14 and an odd key of 0x12 - 0x20 + 256 = 242.
        val mixed = charKey xor methodKey
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions use separate keys; after each char, its key is rotated right by 3
        // within a byte and XORed with the decoded char, so 0x14 rotates to 0x82 before that XOR.
        for (pos in chars.indices) {
          if (pos % 2 == 0) {
            chars[pos] = (chars[pos].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[pos].code) and 0xff
          }
          else {
            chars[pos] = (chars[pos].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[pos].code) and 0xff
          }
        }
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }
}
