package com.jetbrains.rdserver.ports

/** The port the host listens on for clients. */
sealed class PortNumber {
  abstract val number: Int
}

/** The port given on the command line; 0 lets the system pick a free one. */
data class FixedPort(override val number: Int) : PortNumber()

object PortDefaults {
  val DEFAULT: PortNumber = FixedPort(0)
}
