package com.jetbrains.rdserver.protocol

import com.intellij.openapi.client.ClientProjectSession
import com.jetbrains.rd.ide.model.Solution

/** Told when the protocol extensions' messages of a client project session start to be delivered. */
class PerClientProtocolExtListenerManager {
  fun startDeliveringMessages(session: ClientProjectSession, solution: Solution) {}
}
