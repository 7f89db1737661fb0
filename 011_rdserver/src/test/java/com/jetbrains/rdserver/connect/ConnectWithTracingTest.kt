package com.jetbrains.rdserver.connect

import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.d.d.V.K
import com.intellij.platform.split.connection.d.d.V.Q
import com.intellij.platform.split.connection.wire.Wire
import com.jetbrains.rd.platform.protocol.EdtScheduler
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.session.SessionState
import com.jetbrains.rdserver.session.SplitSession
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import java.util.concurrent.CompletableFuture

class ConnectWithTracingTest {
  @Test
  fun attemptStopsAtTheHiddenStringTableBeforeConnecting() {
    var connected = false
    val manager = object : ConnectionManager() {
      override fun askForConfirmationIfNeeded(sessionId: String, config: SessionConfig, wire: Wire, future: CompletableFuture<SessionState>) {}
      override fun onSessionTerminated(session: SplitSession) {}
      override suspend fun connect(options: Q, lifetime: LifetimeDefinition): K? { connected = true; return null }
      override fun handleConnection(lifetime: Lifetime, connection: K, scheduler: EdtScheduler, verbose: Boolean) {}
    }
    assertThrows(ExceptionInInitializerError::class.java) {
      runBlocking { ConnectWithTracing(Lifetime.Eternal, TransportType.TCP, "127.0.0.1:5990", manager, false, object : Q {}).run() }
    }
    assertFalse(connected)
  }
}
