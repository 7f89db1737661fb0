// Stand-in for the host's port-forwarding API (rd platform module): a port the host suggests to forward,
// and the data key actions read it by.
package com.jetbrains.rd.platform.codeWithMe.portForwarding

import com.intellij.openapi.actionSystem.DataKey

/** A port that listens on the host and may be forwarded. */
data class PortSuggestion(val suggestedHostPort: Int)

object PortForwardingDataKeys {
  @JvmField
  val SUGGESTION: DataKey<PortSuggestion> = DataKey.create("PortForwardingSuggestion")
}
