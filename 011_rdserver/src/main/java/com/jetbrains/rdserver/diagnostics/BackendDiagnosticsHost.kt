package com.jetbrains.rdserver.diagnostics

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.codeWithMe.model.diagnosticsModel
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rdserver.core.protocol

/** Asks a client for its logs. */
class BackendDiagnosticsHost private constructor(private val session: ClientAppSession) {
  /** The transmission the client sent its logs with, or null when it sent none. */
  suspend fun getLog(): FileTransmissionRequest? =
    session.protocol.diagnosticsModel.getLog.startSuspending(Unit)?.let { FileTransmissionRequest(it.name, it.uuid) }

  companion object {
    fun getInstance(session: ClientAppSession): BackendDiagnosticsHost = BackendDiagnosticsHost(session)
  }
}
