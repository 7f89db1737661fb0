package com.intellij.platform.split.connection.network.quic

import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.channel.LockedProperty
import java.util.concurrent.BlockingDeque

/** A byte stream over QUIC: bytes to send and bytes received as queues, woken through [wakeupQueue]. */
abstract class QuicStreamTransport {
  abstract val name: String
  abstract val receivedQueue: BlockingDeque<ByteArray>
  abstract val toSendQueue: BlockingDeque<ByteArray>
  abstract val wakeupQueue: BlockingDeque<Boolean>
  abstract val connected: LockedProperty

  protected val logger: Logger = Logger.getInstance(javaClass)
}

class QuicTimeoutException(message: String) : java.io.IOException(message)
