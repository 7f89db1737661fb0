package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.impl.RdCall

/** The port-forwarding model a client serves: the host asks it whether a port may be forwarded back to it. */
class PortForwardingModel {
  val askReverseForwardingConfirmation = RdCall<Int, Boolean>()
}

val IProtocol.portForwardingModel: PortForwardingModel get() = getOrCreateExtension(PortForwardingModel::class) { PortForwardingModel() }
