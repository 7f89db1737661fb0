/*
 * Saves a file that a client transmitted into a new temporary zip file, with the blocking work
 * done on the IO dispatcher. getInstance returns a new instance on every call, so no state is kept
 * between calls.
 */
package com.jetbrains.rdserver.diagnostics

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.platform.codeWithMe.diagnostics.FileTransmissionService
import com.jetbrains.rd.platform.codeWithMe.diagnostics.LogTransmissionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Receives a file a client sent into a temporary file. */
class CoroutineFileTransmissionService private constructor(private val session: ClientAppSession) {
  suspend fun receiveFile(request: FileTransmissionRequest, clientName: String): File = withContext(Dispatchers.IO) {
    // A null from take means the client sent nothing for this request, and that case is raised as
    // LogTransmissionException.
    val bytes = FileTransmissionService.getInstance(session).take(request) ?: throw LogTransmissionException("$clientName sent no ${request.name}")
    // createTempFile needs a prefix of at least three characters, so a client name "ab" becomes
    // the prefix "ab_".
    File.createTempFile(clientName.padEnd(3, '_'), ".zip").also { it.writeBytes(bytes) }
  }

  companion object {
    fun getInstance(session: ClientAppSession): CoroutineFileTransmissionService = CoroutineFileTransmissionService(session)
  }
}
