package com.jetbrains.thinclient.sshAgentProxy.state

import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.thinclient.sshAgentProxy.ConnectionParams
import com.jetbrains.thinclient.sshAgentProxy.SshAgentForwardingSettingsListener

/** The SSH agent forwarding settings of the client: on/off, the last dialog choices, and the consent given for this session. */
class SshAgentForwardingSettings {
  var forwardingEnabled: Boolean = true
    set(value) {
      field = value
      ApplicationManager.getApplication().messageBus.syncPublisher(SshAgentForwardingSettingsListener.TOPIC).modified(value)
    }

  @Volatile
  var lastDialogAuthState: AuthDialogState? = null

  /** The agent or key the user allowed for the whole session, if any. */
  @Volatile
  var currentSessionParams: ConnectionParams? = null

  companion object {
    @JvmStatic
    fun getInstance(): SshAgentForwardingSettings =
      ApplicationManager.getApplication().getService(SshAgentForwardingSettings::class.java)
  }
}
