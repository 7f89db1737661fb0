/*
 * Finds the public mapped address of a datagram socket by sending STUN binding requests to one or
 * more servers. For each server, getStunnedAddress calls maintainStunServerConnection, which
 * starts a daemon thread that resends one binding request every pingDelay while its lifetime
 * lives. A packet handler on the socket decodes replies from that server and completes a
 * per-server future with the mapped address. The first successful server future fills the shared
 * result, and a timeout gives null. Terminating the nested lifetime at the end stops every thread
 * and handler, and decryptString decodes log text from a table on first use.
 */
package com.intellij.platform.split.connection.network.quic

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.util.text.Formats
import com.intellij.platform.split.connection.network.IDatagramSocketWrapper
import com.intellij.platform.split.connection.network.turn.attribute.TurnAttributeCollector
import com.intellij.platform.split.connection.network.turn.message.request.TurnRequestCreator
import com.jetbrains.codeWithMe.model.ArgPacker
import com.jetbrains.rd.platform.codeWithMe.util.ThreadUtil
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import kotlin.concurrent.thread
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.future.await
import kotlinx.coroutines.time.withTimeout
import org.ice4j.StunException
import org.ice4j.attribute.Attribute
import org.ice4j.attribute.AttributeFactory
import org.ice4j.attribute.MappedAddressAttribute
import org.ice4j.message.Message
import org.ice4j.message.MessageFactory
import org.ice4j.stack.StunStack
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.lang.reflect.InvocationTargetException

/**
 * Singleton; its StunStack and both string tables are shared by every call and every server
 * thread.
 */
internal object StunConnector {

  // Encrypted string table, unpacked from two length-prefixed chunks; entries are decrypted lazily by decryptString
  private val encryptedStrings: Array<String?> = arrayOfNulls<String>(38).also { table ->
    val mask = intArrayOf(51, 7, 3, 112, 14, 106, 110)
    // Slot for the next entry; both chunks write into the same table one after the other.
    var count = 0
    for ((packed, firstLength, chunkKey) in listOf(Triple("", 8, 52), Triple("", 9, 76))) {
      var length = firstLength
      var index = -1
      while (true) {
        // Index starts at -1 so this increment lands on 0 for the first entry and steps past each
        // length character for later ones.
        index++
        val chars = packed.substring(index, index + length).toCharArray()
        for (j in chars.indices) {
          // The key for each char is chunkKey xor a mask entry, so the mask pattern repeats every
          // seven characters.
          chars[j] = (chars[j].code xor (chunkKey xor mask[j % 7])).toChar()
        }
        table[count++] = String(chars).intern()
        index += length
        if (index >= packed.length) break
        // The character just after an entry holds the length of the next entry.
        length = packed[index].code
      }
    }
  }

  /**
   * Cache of decoded entries, with the same indices as encryptedStrings and filled lazily by
   * decryptString.
   */
  private val decryptedStrings = arrayOfNulls<String>(38)

  /**
   * Indexed by the low byte of an entry's first character to give the seed that decryptString
   * subtracts from both running keys.
   */
  private val substitutionTable = intArrayOf(
    246, 173, 221, 19, 197, 229, 52, 68, 89, 74, 77, 230, 204, 22, 165, 66,
    105, 176, 5, 185, 55, 81, 180, 241, 99, 171, 37, 7, 32, 224, 121, 155,
    116, 214, 46, 203, 159, 162, 250, 31, 166, 194, 102, 244, 242, 212, 29, 209,
    28, 79, 143, 154, 119, 186, 213, 101, 210, 124, 205, 36, 125, 122, 169, 92,
    12, 153, 145, 110, 106, 43, 174, 253, 75, 168, 48, 172, 211, 60, 4, 181,
    15, 38, 6, 57, 220, 8, 1, 235, 138, 217, 85, 192, 26, 95, 218, 126,
    219, 44, 0, 97, 67, 35, 144, 30, 152, 69, 228, 103, 215, 27, 93, 236,
    49, 251, 20, 100, 232, 61, 225, 120, 76, 71, 80, 59, 91, 132, 56, 82,
    87, 17, 2, 195, 193, 47, 188, 62, 163, 13, 226, 247, 128, 233, 3, 179,
    108, 222, 50, 248, 178, 207, 167, 206, 53, 160, 142, 150, 184, 182, 127, 254,
    16, 113, 245, 170, 11, 58, 39, 10, 141, 136, 114, 196, 158, 177, 9, 135,
    90, 134, 140, 96, 130, 183, 23, 231, 255, 21, 200, 94, 151, 72, 237, 54,
    112, 24, 65, 234, 131, 240, 175, 109, 189, 190, 156, 40, 63, 123, 139, 86,
    239, 104, 137, 41, 147, 84, 64, 88, 129, 223, 33, 18, 161, 25, 45, 14,
    148, 117, 133, 107, 249, 243, 73, 115, 238, 83, 198, 51, 146, 111, 164, 118,
    201, 149, 227, 191, 187, 252, 78, 70, 216, 157, 98, 199, 42, 208, 34, 202,
  )

  private val logger: Logger = Logger.getInstance(javaClass)

  /**
   * Used here only to encode the binding request.
   */
  private val stunStack: StunStack = StunStack()

  /**
   * The returned future completes at the first reply from the server that carries a mapped
   * address. Later replies call complete again, which has no effect on a finished
   * CompletableFuture. No shown path completes it exceptionally, so it stays pending if no reply
   * arrives before the lifetime ends.
   */
  fun maintainStunServerConnection(lifetime: Lifetime, socket: IDatagramSocketWrapper, stunTurnUrl: StunTurnUrl, pingDelay: Duration = Duration.ofSeconds(1)): CompletableFuture<InetSocketAddress> {
    // Only the low 32 bits (toInt) are passed to decryptString.
    val key = 139178945261001L
    val future = CompletableFuture<InetSocketAddress>()

    val localAddress = socket.localAddress

    val threadName = decryptString(-530047080 - -19919, -530047080 - -9572, key.toInt()) + localAddress
    // Daemon, so a stuck ping loop does not keep the JVM alive.
    val stunManager = thread(isDaemon = true, name = threadName) {
      val threadKey = 59946928989081L
      try {
        logger.info(decryptString(-2070381720 + -(-10192).toChar().code, -2070381720 + -(-7653).toChar().code, threadKey.toInt()) + stunTurnUrl)

        // DNS lookup runs on this thread. An unknown host throws into the Throwable catch below
        // and leaves the future incomplete.
        val stunServerAddress = InetSocketAddress(InetAddress.getByName(stunTurnUrl.host), stunTurnUrl.portNotNull)

        // Checked after the possibly slow lookup, so no handler is registered for a lifetime that
        // has already ended.
        if (lifetime.isNotAlive) {
          logger.debug(threadName + decryptString(-2070381720 + -(-10199).toChar().code, 2070381720 + (-8101).toChar().code, threadKey.toInt()))
          return@thread
        }

        // Registered before the first send, so the first reply cannot arrive unhandled.
        addStunPacketsHandler(lifetime, socket, stunTurnUrl) { inetAddress -> future.complete(inetAddress) }

        val pingMessage = TurnRequestCreator.create(decryptString(-2070381720 + -(-10198).toChar().code, 2070381720 + (-15743).toChar().code, threadKey.toInt())) {
          MessageFactory.createBindingRequest().apply {
            putAttribute(AttributeFactory.createChangeRequestAttribute())
          }
        }
        // Encoded once; the loop sends the same bytes each time.
        val pingBuffer = pingMessage.encode(stunStack)
        // Thread.interrupted also clears the interrupt flag.
        while (lifetime.isAlive && !Thread.interrupted()) {
          if (logger.isTraceEnabled) {
            logger.trace(decryptString(-2070381720 + -(-10197).toChar().code, 2070381720 + (-14455).toChar().code, threadKey.toInt()) + stunTurnUrl.protocol.name +
                         decryptString(-2070381720 + -(-10196).toChar().code, -2070381720 + -(-21708).toChar().code, threadKey.toInt()) + socket.localAddress +
                         decryptString(-2070381720 + -(-10171).toChar().code, 2070381720 + (-5403).toChar().code, threadKey.toInt()) + stunServerAddress)
          }
          try {
            // A send failure is logged at debug level and only that ping is skipped; the loop
            // keeps running.
            socket.send(pingBuffer, stunServerAddress)
          }
          catch (t: Throwable) {
            logger.debug(decryptString(-2070381720 + -(-10170).toChar().code, -2070381720 - 32169, threadKey.toInt()) + stunTurnUrl.protocol.name +
                         decryptString(-2070381720 + -(-10169).toChar().code, -2070381720 + -(-21051).toChar().code, threadKey.toInt()) + socket.localAddress +
                         decryptString(-2070381720 + -(-10168).toChar().code, 2070381720 + (-21792).toChar().code, threadKey.toInt()) + stunServerAddress +
                         decryptString(-2070381720 + -(-10175).toChar().code, -2070381720 + -(-6323).toChar().code, threadKey.toInt()) + t.message, t)
          }
          // An interrupt during this sleep throws InterruptedException, which ends the thread
          // through the catch below.
          Thread.sleep(pingDelay.toMillis())
        }
      }
      catch (e: InterruptedException) {
        // Interruption counts as normal shutdown, so it is logged only at trace level.
        if (logger.isTraceEnabled) {
          logger.trace(threadName + decryptString(-2070381720 + -(-10174).toChar().code, -2070381720 + -(-15967).toChar().code, threadKey.toInt()))
        }
      }
      catch (t : Throwable) {
        // Any other failure, including host resolution, is logged as an error and ends the thread.
        logger.error(threadName + decryptString(-2070381720 + -(-10173).toChar().code, -2070381720 + -(-22876).toChar().code, threadKey.toInt()) + t.message, t)
      }
    }

    // When the lifetime ends, the thread is passed to ThreadUtil.gracefullyJoinThread.
    lifetime.onTermination { ThreadUtil.gracefullyJoinThread(stunManager) }

    return future
  }

  /**
   * Returns the first mapped address any server reports within timeout, or null. With an empty
   * servers list, allOf completes at once without error, so the result waits out the full timeout
   * and then returns null.
   */
  suspend fun getStunnedAddress(lifetime: Lifetime, servers: List<StunTurnUrl>, socket: IDatagramSocketWrapper, timeout: Duration = Duration.ofSeconds(4)): InetSocketAddress? {
    val key = 100367165471948L
    val future = CompletableFuture<InetSocketAddress?>()
    val startArguments = ArgPacker.packArgs()
    val startMethod = ArgPacker.resolveMethod(-4807724807643455527L, key)
    val start = try {
      // Resolved by ArgPacker from a numeric id and invoked reflectively with no arguments. The
      // Long it returns is the start point for the elapsed value logged on success.
      startMethod.invoke(null, *startArguments) as Long
    }
    catch (e: InvocationTargetException) {
      // Unwraps the reflective wrapper so the caller sees the underlying exception.
      throw e.targetException
    }
    // The nested lifetime scopes all server threads and handlers. Terminating it in finally stops
    // them after a result, a timeout or a thrown exception.
    val lifetimeDef = lifetime.createNested()
    try {
      val nestedLifetime = lifetimeDef.lifetime
      servers.map { url ->
        logger.debug { decryptString(1925287230 - 4318, -1925287230 - -10648, key.toInt()) + url }
        val maintainServerConnection = maintainStunServerConnection(nestedLifetime, socket, url)
        maintainServerConnection.whenComplete { stunnedAddress, exception ->
          val completionKey = 133658362795041L
          if (logger.isTraceEnabled) {
            logger.trace(decryptString(1019462460 - 11946, -1019462460 - -15769, completionKey.toInt()) + stunnedAddress)
          }
          if (exception != null) {
            // A failed server is only logged and does not complete the shared future, so other
            // servers can still answer.
            logger.error(decryptString(1019462460 - 11947, 1019462460 - 10632, completionKey.toInt()) + url, exception)
          }
          else {
            val nowArguments = ArgPacker.packArgs()
            val nowMethod = ArgPacker.resolveMethod(6172927683523442484L, completionKey)
            val now = try {
              nowMethod.invoke(null, *nowArguments) as Long
            }
            catch (e: InvocationTargetException) {
              throw e.targetException
            }
            // The logged duration is now - start; for example, start 1000 and now 1250 log 250.
            logger.info(decryptString(1019462460 - 11948, -1019462460 - -14624, completionKey.toInt()) + stunnedAddress +
                        decryptString(1019462460 - 11941, -1019462460 - 9050, completionKey.toInt()) + url +
                        decryptString(1019462460 - 11942, 1019462460 - 3853, completionKey.toInt()) + (now - start) +
                        decryptString(1019462460 - 11943, -1019462460 - -851, completionKey.toInt()))
            // First completion wins; later servers' addresses are ignored.
            future.complete(stunnedAddress)
          }
        }
      }.let {
        // allOf fails if any server future failed. The result is then completed with null, which
        // has no effect if an address already arrived.
        CompletableFuture.allOf(*it.toTypedArray()).whenComplete { _, e ->
          if (e != null) future.complete(null)
        }
      }

      val stunnedAddress = try {
        // Waits at most timeout (4 seconds by default); the timeout is caught and turned into
        // null.
        withTimeout(timeout) { future.await() }
      }
      catch (e: TimeoutCancellationException) {
        logger.info(decryptString(1925287230 - 4317, 1925287230 - 29520, key.toInt()) + Formats.formatDuration(timeout))
        null
      }

      // Null here comes either from the timeout or from the allOf failure path.
      if (stunnedAddress == null) {
        logger.info(decryptString(1925287230 - 4304, -1925287230 - -4707, key.toInt()) + servers)
      }
      return stunnedAddress
    }
    finally {
      lifetimeDef.terminate()
    }
  }

  /**
   * Receives only packets whose source is this server's address, for as long as lifetime lives.
   */
  private fun addStunPacketsHandler(lifetime: Lifetime,
                                    socketWrapper: IDatagramSocketWrapper,
                                    stunTurnUrl: StunTurnUrl,
                                    handler: (InetSocketAddress) -> Unit) {
    // Captured by the callback, so only the first reply per handler is logged at info level and
    // later ones at trace.
    var loggedMappedAddress = false
    // Resolves the host again, separately from the lookup on the ping thread.
    val stunServerAddress = InetSocketAddress(InetAddress.getByName(stunTurnUrl.host), stunTurnUrl.portNotNull)
    socketWrapper.adviseOnSpecificAddressPackets(lifetime, stunServerAddress) nextPacket@{ bytes ->
      val packetKey = 98836721082182L
      val stunMessage = try {
        // An undecodable packet is logged as a warning and dropped.
        Message.decode(bytes, 0, bytes.size)
      }
      catch (e: StunException) {
        logger.warn(decryptString(-933611610 + -(-10278).toChar().code, -933742680 - -(-8225).toChar().code, packetKey.toInt()), e)
        return@nextPacket
      }
      // Prefers the plain MAPPED_ADDRESS attribute and otherwise falls back to
      // TurnAttributeCollector.getMappedAddress.
      val packetMappedAddr = (stunMessage.getAttribute(Attribute.MAPPED_ADDRESS) as? MappedAddressAttribute)?.address
                             ?: TurnAttributeCollector.getMappedAddress(stunMessage)
      val mappedAddress = InetSocketAddress(packetMappedAddr.address, packetMappedAddr.port)
      if (loggedMappedAddress) {
        if (logger.isTraceEnabled) {
          logger.trace(decryptString(-933611610 + -(-10279).toChar().code, 933611610 + (-1498).toChar().code, packetKey.toInt()) + stunTurnUrl.protocol.name +
                       decryptString(-933611610 + -(-10280).toChar().code, -933611610 + -(-8769).toChar().code, packetKey.toInt()) + mappedAddress)
        }
      }
      else {
        logger.info(decryptString(-933611610 + -(-10281).toChar().code, 933611610 + (-7828).toChar().code, packetKey.toInt()) + stunTurnUrl.protocol.name +
                    decryptString(-933611610 + -(-10274).toChar().code, -933742680 - -(-6840).toChar().code, packetKey.toInt()) + mappedAddress)
        loggedMappedAddress = true
      }

      // Called for every reply, not only the first.
      handler(mappedAddress)
    }
  }

  private fun decryptString(tableKey: Int, charKey: Int, key: Int): String {
    // The table slot comes from the low 16 bits of tableKey xor key xor a fixed constant.
    val index = (tableKey xor key xor 0xffffc0aa.toInt()) and 0xffff
    // Each entry is decoded once and then served from decryptedStrings.
    if (decryptedStrings[index] == null) {
      val chars = encryptedStrings[index]!!.toCharArray()
      val seed = substitutionTable[chars[0].code and 0xff]
      val mixed = charKey xor key
      // Each key is one byte of mixed minus the seed, wrapped into 0..255. For example, byte 10
      // with seed 30 gives -20, which becomes 236.
      var evenKey = (mixed and 0xff) - seed
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - seed
      if (oddKey < 0) {
        oddKey += 256
      }
      for (j in chars.indices) {
        // Even and odd positions use separate running keys.
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor evenKey).toChar()
          // After each char, the key is rotated right by 3 bits within a byte and xored with the
          // decoded char. Each char therefore depends on the earlier chars of the same parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
        }
        else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      // Interned so repeated lookups return the same instance.
      decryptedStrings[index] = String(chars).intern()
    }
    return decryptedStrings[index]!!
  }
}
