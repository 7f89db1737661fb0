package com.jetbrains.thinclient.sshAgentProxy.state

import com.jetbrains.thinclient.sshAgentProxy.ConnectionParams
import com.jetbrains.thinclient.sshAgentProxy.ProvideAccessType

/** What the SSH authorisation dialog shows and the user last chose in it. */
data class AuthDialogState(
  val connectionParams: ConnectionParams = ConnectionParams(),
  var provideAccessType: ProvideAccessType = ProvideAccessType.AllowForThisRequest,
)
