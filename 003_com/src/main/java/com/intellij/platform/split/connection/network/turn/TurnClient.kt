/*
 * Runs the client side of a TURN session over one UDP socket. Requests are encoded with a shared
 * STUN stack and sent to the server address. Their answers are matched back by transaction id:
 * onServerPacket completes the request waiting in pending. A successful allocate response installs
 * an Allocation whose nested lifetime ends when it is replaced, when the server grants a zero
 * lifetime, or when the client's lifetime ends. A channel bind records the peer and marks the
 * shared channel entry active only after the server accepts the bind.
 */
package com.intellij.platform.split.connection.network.turn

import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.network.turn.attribute.TurnAttributeCollector
import com.intellij.platform.split.connection.network.turn.data.ChannelState
import com.intellij.platform.split.connection.network.turn.message.request.TurnRequestCreator
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout
import org.ice4j.StunException
import org.ice4j.TransportAddress
import org.ice4j.attribute.Attribute
import org.ice4j.attribute.AttributeFactory
import org.ice4j.attribute.XorRelayedAddressAttribute
import org.ice4j.message.Message
import org.ice4j.message.MessageFactory
import org.ice4j.stack.StunStack
import org.ice4j.stack.TransactionID
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration.Companion.seconds

/** An allocation on the TURN server: its relayed address, alive until it expires or is replaced. */
class Allocation(val relayedAddress: TransportAddress, val lifetime: LifetimeDefinition) {
  @Volatile
  var expiresAtMillis: Long = 0L

  /** Refreshed when less than half of the granted lifetime is left. */
  @Volatile
  var grantedMillis: Long = 0L

  /**
   * Example: with 600 s granted, grantedMillis is 600000, so a refresh becomes due once fewer than
   * 300000 ms remain before expiresAtMillis.
   */
  val isRefreshRequired: Boolean
    get() = expiresAtMillis - System.currentTimeMillis() < grantedMillis / 2
}

/** Keeps an allocation and channel bindings on a TURN server (RFC 5766) over [socket]. */
class TurnClient(val socket: TurnDatagramSocketWrapper, private val lifetime: Lifetime) {
  companion object {
    val logger: Logger = Logger.getInstance(TurnClient::class.java)
    private val stunStack = StunStack()
    private val REQUEST_TIMEOUT = 5.seconds
    private const val DEFAULT_LIFETIME_SECONDS = 600
  }

  val isKeepAliveThreadRunning: AtomicBoolean = AtomicBoolean(false)

  private val allocation = AtomicReference<Allocation?>()
  private val permittedPeers: MutableSet<TransportAddress> = ConcurrentHashMap.newKeySet()
  private val pending = ConcurrentHashMap<String, CompletableDeferred<Message>>()

  init {
    // Only packets from the server address reach onServerPacket, and this subscription ends with
    // the client's lifetime.
    socket.delegate.adviseOnSpecificAddressPackets(lifetime, socket.serverAddress) { bytes -> onServerPacket(bytes) }
  }

  private fun onServerPacket(bytes: ByteArray) {
    val message = try {
      Message.decode(bytes, 0, bytes.size)
    }
    catch (e: StunException) {
      // Packets that do not decode as STUN are dropped. A decoded answer whose transaction id has
      // no waiting request is ignored as well.
      return
    }
    pending.remove(message.transactionID.toHex())?.complete(message)
  }

  /**
   * Only the allocation's lifetime is checked here, not expiresAtMillis, so an allocation that was
   * replaced or given a zero lifetime gives null.
   */
  fun getActiveAllocationOrNull(): Allocation? = allocation.get()?.takeIf { it.lifetime.isAlive }

  fun activateAllocationFromSuccessResponse(message: Message) {
    val relayed = (message.getAttribute(Attribute.XOR_RELAYED_ADDRESS) as? XorRelayedAddressAttribute)
                    ?.getAddress(message.transactionID)
                  ?: throw TurnError("No relayed address in the allocate response")
    val created = Allocation(relayed, lifetime.createNested())
    // The new allocation is installed before its lifetime is read, because
    // updateAllocationLifetime works on whatever allocation is current; the lifetime of the
    // replaced allocation is ended.
    allocation.getAndSet(created)?.lifetime?.terminate()
    updateAllocationLifetime(TurnAttributeCollector.getLifetime(message))
    logger.info("TURN allocation active: $relayed")
  }

  fun updateAllocationLifetime(seconds: Int) {
    val current = allocation.get() ?: return
    // A lifetime of 0 seconds ends the allocation instead of setting times. For example, 600 gives
    // grantedMillis 600000 and an expiry 600000 ms from now.
    if (seconds == 0) {
      current.lifetime.terminate()
      return
    }
    current.grantedMillis = seconds * 1000L
    current.expiresAtMillis = System.currentTimeMillis() + seconds * 1000L
  }

  fun updatePeerPermissions(peer: TransportAddress) {
    permittedPeers.add(peer)
  }

  /**
   * If the channel number already has an entry, that entry is returned as it is and peerAddress is
   * not applied to it.
   */
  fun getOrPutChannelInfo(channelNumber: Char, peerAddress: InetSocketAddress): ChannelInfo =
    socket.peersByChannel.getOrPut(channelNumber) { ChannelInfo(channelNumber, peerAddress) }

  suspend fun refreshAllocation() {
    val response = sendRequest(TurnRequestCreator.create("Refresh") {
      MessageFactory.createRefreshRequest(DEFAULT_LIFETIME_SECONDS)
    })
    // The stored lifetime is the one the server grants in its response, not the 600 s that was
    // asked for.
    updateAllocationLifetime(TurnAttributeCollector.getLifetime(response))
  }

  suspend fun channelBind(channelNumber: Char, peerAddress: TransportAddress) {
    // the peer address is XOR-ed with the transaction id, so the request keeps the id it was built with
    val transactionId = TransactionID.createNewTransactionID().bytes
    val request = MessageFactory.createChannelBindRequest(channelNumber, peerAddress, transactionId)
    request.transactionID = transactionId
    sendRequest(request)
    // These steps run only after the server accepts the bind. A timeout or an error response
    // throws from sendRequest and leaves the permissions and channel state unchanged.
    updatePeerPermissions(peerAddress)
    val channelInfo = getOrPutChannelInfo(channelNumber, peerAddress)
    channelInfo.state.set(ChannelState.ACTIVE)
    channelInfo.updateChannelLifetimeFromNow()
  }

  private suspend fun sendRequest(request: Message): Message {
    val answer = CompletableDeferred<Message>()
    val key = request.transactionID.toHex()
    // The waiting slot is registered before sending, so even a fast answer finds it. The finally
    // block removes it on success, timeout, error response or cancellation.
    pending[key] = answer
    try {
      socket.delegate.send(request.encode(stunStack), socket.serverAddress)
      // withTimeout throws if no answer arrives within 5 seconds.
      val response = withTimeout(REQUEST_TIMEOUT) { answer.await() }
      // When both STUN class bits, 0x0100 and 0x0010, are set, the message is an error response.
      if ((response.messageType.toInt() and 0x0110) == 0x0110) {
        throw TurnError("TURN error response to request type ${request.messageType.code}")
      }
      return response
    }
    finally {
      pending.remove(key)
    }
  }

  /**
   * Each byte becomes two lowercase hex digits, so this key equals the one onServerPacket builds
   * from the same transaction id.
   */
  private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
}
