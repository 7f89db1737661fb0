package com.jetbrains.rdserver.portForwarding.utils

import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort

object ForwardedPortUtil {
  /** Ports the host forwards for itself carry labels; the user's own TCP ports carry none. */
  fun isNonUserTcpPort(port: ForwardedPort): Boolean = port.labels.isNotEmpty()
}
