/*
 * Answers the backend's SSH agent requests by forwarding identity listing and signing to a local
 * agent proxy.
 */
package com.jetbrains.thinclient.sshAgentProxy

import com.jcraft.jsch.agentproxy.AgentProxy
import com.jetbrains.codeWithMe.model.FailureSignRequestResult
import com.jetbrains.codeWithMe.model.RequestIdentitiesArg
import com.jetbrains.codeWithMe.model.SignRequestArg
import com.jetbrains.codeWithMe.model.SignRequestResult
import com.jetbrains.codeWithMe.model.SshIdentity
import com.jetbrains.codeWithMe.model.SuccessSignRequestResult
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentConnection

/** Answers the backend's agent requests from a local agent reached through [agentProxy]. */
class SshAgentConnectionOverProxy(private val agentProxy: AgentProxy) : SshAgentConnection {
  override fun requestIdentities(arg: RequestIdentitiesArg): List<SshIdentity> =
    agentProxy.identities.map { SshIdentity(it.blob, it.comment) }

  /**
   * A null signature from the proxy becomes a failure result, so the backend is told the key could
   * not sign instead of getting an error.
   */
  override fun sign(arg: SignRequestArg): SignRequestResult =
    agentProxy.sign(arg.keyBlob, arg.data)?.let(::SuccessSignRequestResult) ?: FailureSignRequestResult()
}
