package com.jetbrains.rdserver.core

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.framework.IProtocol

/** The host's session of one connected client, over that client's [protocol]. */
open class RemoteAppSessionImpl(
  override val name: String,
  val protocol: IProtocol,
  override val isController: Boolean,
  override val isGuest: Boolean,
) : ClientAppSession {
  override val isOwner: Boolean get() = false
  override val isLocal: Boolean get() = false
  override val clientId: ClientId = ClientId(name)
}

/** The protocol of a remote client's session. */
val ClientAppSession.protocol: IProtocol
  get() = (this as? RemoteAppSessionImpl)?.protocol ?: throw IllegalStateException("$name is not a remote session")
