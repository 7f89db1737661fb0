// Stand-in for the rd platform's connection state kinds (thin client <-> host).
package com.jetbrains.rd.platform.codeWithMe.comms.state

import com.intellij.platform.split.connection.ConnectionDeclineReason

sealed class ConnectionStateKind {
  object NotConnected : ConnectionStateKind()
  object Connecting : ConnectionStateKind()
  object Connected : ConnectionStateKind()
  object Faulted : ConnectionStateKind()
  object Closed : ConnectionStateKind()
  data class Declined(val reason: ConnectionDeclineReason) : ConnectionStateKind()
  data class Terminated(val exitCode: Int, val message: String?) : ConnectionStateKind()
}
