// Stand-in for the host IDE's SSH service: the factory of a connector to the user's SSH agent; this host has none (null).
package com.intellij.ssh

import com.jcraft.jsch.agentproxy.Connector

class SshConnectionService {
  /** Gives a connector to the user's agent and a line describing it, or null when no agent is reachable. */
  fun interface AgentProxyConnectorFactory {
    fun get(): Pair<Connector, String>?
  }

  val agentProxyConnectorFactory: AgentProxyConnectorFactory = AgentProxyConnectorFactory { null }

  companion object {
    private val instance = SshConnectionService()

    @JvmStatic
    fun getInstance(): SshConnectionService = instance
  }
}
