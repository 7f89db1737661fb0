package com.intellij.platform.split.connection.channel

/**
 * State of one transport connection. [ConnectingState] and [EstablishedState] may still change;
 * [FailedState], [CanBeReused] and [CannotBeReused] are final (see [LockedProperty]).
 */
sealed class ConnectionGuard {
  companion object {
    // How many state machines were started outside debug mode.
    @Volatile
    private var counter = 0

    fun getCounter(): Int = counter

    fun setCounter(value: Int) {
      counter = value
    }

    fun currentState(): Int = counter
  }
}

object ConnectingState : ConnectionGuard() {
  override fun toString(): String = "Connecting"

  /** Shown when no wire is found for the session. */
  object NOT_CONNECTED {
    override fun toString(): String = "Not connected"
  }
}

object EstablishedState : ConnectionGuard() {
  override fun toString(): String = "Established"
}

data class FailedState(val error: Throwable) : ConnectionGuard()

/** Final: the transport went through its work and may be taken again. */
abstract class CanBeReused : ConnectionGuard()

/** Final: the transport is gone. */
abstract class CannotBeReused : ConnectionGuard()

/** The transport is handed to a session and in use. */
object ActiveValue : CanBeReused() {
  override fun toString(): String = "Active"
}

/** The peer or the lifetime closed the transport. */
object DisconnectedState : CannotBeReused() {
  override fun toString(): String = "Disconnected"
}
