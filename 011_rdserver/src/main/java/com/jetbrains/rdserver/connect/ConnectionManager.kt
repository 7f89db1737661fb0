package com.jetbrains.rdserver.connect

import com.intellij.platform.split.connection.d.d.V.K
import com.intellij.platform.split.connection.d.d.V.Q
import com.intellij.platform.split.connection.wire.Wire
import com.jetbrains.rd.platform.protocol.EdtScheduler
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.session.SessionState
import com.jetbrains.rdserver.session.SplitSession
import java.util.concurrent.CompletableFuture

/**
 * Decides about the sessions clients ask for. Its decisions (asking the host's user, the guest
 * limit, passwords) are made by an implementation that this tree does not hold.
 */
abstract class ConnectionManager {
  /** Asks, where the session needs it, whether [wire] may join session [sessionId], and completes [future] with the answer. */
  abstract fun askForConfirmationIfNeeded(sessionId: String, config: SessionConfig, wire: Wire, future: CompletableFuture<SessionState>)

  internal abstract fun onSessionTerminated(session: SplitSession)

  /** Makes one connection attempt with [options] under [lifetime]; null if none was established. */
  abstract suspend fun connect(options: Q, lifetime: LifetimeDefinition): K?

  /** Takes an established [connection] over for the session, scheduling on [scheduler] while [lifetime] lives. */
  abstract fun handleConnection(lifetime: Lifetime, connection: K, scheduler: EdtScheduler, verbose: Boolean)
}
