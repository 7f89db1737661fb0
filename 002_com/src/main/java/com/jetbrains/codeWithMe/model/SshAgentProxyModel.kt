package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.reactive.Property

/** The SSH agent proxy model: whether the client forwards its agent, and the backend's requests to it. */
class SshAgentProxyModel {
  val enabled: Property<Boolean?> = Property(null)
  val requestIdentities: RdCall<RequestIdentitiesArg, List<SshIdentity>> = RdCall()
  val signRequest: RdCall<SignRequestArg, SignRequestResult> = RdCall()
}

val IProtocol.sshAgentProxyModel: SshAgentProxyModel
  get() = getOrCreateExtension(SshAgentProxyModel::class) { SshAgentProxyModel() }
