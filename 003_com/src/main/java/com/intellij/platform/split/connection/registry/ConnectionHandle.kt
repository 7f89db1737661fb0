package com.intellij.platform.split.connection.registry

import com.intellij.platform.split.connection.core.transport.channel.ConnectResult
import com.intellij.platform.split.connection.core.transport.channel.Session
import com.intellij.platform.split.connection.socket.Connection
import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/** The session slot of a connection: the registry attaches the session of the winning transport. */
class SessionRef {
  private val attached = AtomicReference<Session?>()

  val session: Session? get() = attached.get()

  fun attach(session: Session) {
    check(attached.compareAndSet(null, session)) { "A session is already attached: ${attached.get()}" }
  }
}

/** One connection attempt of a participant: its transport and, once known, its result. */
class ConnectionHandle(val name: String, val transportData: Any) {
  private val result = CompletableDeferred<ConnectResult>()

  val sessionRef: SessionRef = SessionRef()

  fun complete(result: ConnectResult) {
    this.result.complete(result)
  }

  suspend fun awaitResult(): ConnectResult = result.await()

  /** Which run of the registry made this attempt. */
  @Volatile
  var attempt: Int = -1
    private set

  fun assignAttempt(attempt: Int) {
    this.attempt = attempt
  }

  /** The transport, closed when another attempt won. */
  fun connection(): AutoCloseable = (transportData as Connection).getByteChannel()

  companion object {
    private val stateCounter = AtomicInteger()

    fun stateCounter(): Int = stateCounter.get()

    fun updateStateCounter(value: Int) {
      stateCounter.set(value)
    }
  }
}
