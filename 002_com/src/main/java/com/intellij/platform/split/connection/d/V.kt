package com.intellij.platform.split.connection.d

/** The state of the wire a client session runs over; the client filters and reacts per state. */
sealed class V

object Q : V()

object m : V()

object t : V()

/** The wire failed; [d] is why. */
class D(private val reason: String) : V() {
  fun d(): String = reason
}
