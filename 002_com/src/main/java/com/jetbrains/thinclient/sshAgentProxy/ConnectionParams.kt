package com.jetbrains.thinclient.sshAgentProxy

import com.intellij.util.text.nullize

/** Where the forwarded SSH agent's keys come from. */
enum class ForwardingType { LocalAgent, SpecifiedKey }

/** How long the user's consent to a request of the backend holds. */
enum class ProvideAccessType { AllowForThisRequest, AllowForSession }

/** The agent or key file chosen to answer the backend's SSH agent requests. */
data class ConnectionParams(
  var forwardingType: ForwardingType = ForwardingType.LocalAgent,
  var keyPath: String = "",
  var autodetectedKeyPath: String? = null,
) {
  /** The key file typed in, else the one found on this machine. */
  val resolvedKeyPath: String?
    get() = keyPath.nullize(true) ?: autodetectedKeyPath
}
