package com.jetbrains.rdserver.protocol

import com.intellij.openapi.client.ClientProjectSession
import com.jetbrains.rd.ide.model.Solution
import java.util.concurrent.ConcurrentHashMap

/** Knows, per client project session, whether the protocol extensions' messages are delivered yet, and for which solution. */
class PerClientProtocolExtListenerManager {
  private val delivering = ConcurrentHashMap<ClientProjectSession, Solution>()

  fun startDeliveringMessages(session: ClientProjectSession, solution: Solution) {
    delivering[session] = solution
  }
}
