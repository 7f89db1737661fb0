package com.jetbrains.thinclient.sshAgentProxy

import com.intellij.util.messages.Topic

/** Told when SSH agent forwarding is switched on or off; null when the setting is reset. */
interface SshAgentForwardingSettingsListener {
  fun modified(enabled: Boolean?)

  companion object {
    @JvmField
    val TOPIC: Topic<SshAgentForwardingSettingsListener> = Topic(SshAgentForwardingSettingsListener::class.java)
  }
}
