package com.intellij.platform.split.connection.network.turn.attribute

import org.ice4j.TransportAddress
import org.ice4j.attribute.Attribute
import org.ice4j.attribute.LifetimeAttribute
import org.ice4j.attribute.XorMappedAddressAttribute
import org.ice4j.message.Message

/** Reads the attributes of TURN/STUN responses. */
object TurnAttributeCollector {
  /** The allocation's LIFETIME in seconds. */
  fun getLifetime(message: Message): Int =
    (message.getAttribute(Attribute.LIFETIME) as? LifetimeAttribute)?.lifetime
    ?: throw IllegalArgumentException("No LIFETIME attribute in $message")

  /** The XOR-MAPPED-ADDRESS, decoded with the message's transaction id. */
  fun getMappedAddress(message: Message): TransportAddress =
    (message.getAttribute(Attribute.XOR_MAPPED_ADDRESS) as? XorMappedAddressAttribute)?.getAddress(message.transactionID)
    ?: throw IllegalArgumentException("No mapped address in $message")
}
