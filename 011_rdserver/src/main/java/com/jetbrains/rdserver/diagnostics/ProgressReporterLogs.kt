package com.jetbrains.rdserver.diagnostics

import com.intellij.openapi.client.ClientAppSession
import com.intellij.platform.util.progress.ProgressReporter
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

/** One step: the logs of [session] as (received archive, session id, error); the error when they could not be had. */
internal suspend fun ProgressReporter.collectLogs(session: ClientAppSession): Triple<File?, String, String?> = itemStep {
  try {
    Triple(getLogsFromClient(session), session.clientId.value, null)
  }
  catch (e: Exception) {
    if (e is CancellationException) throw e
    Triple(null, session.clientId.value, e.message ?: e.toString())
  }
}
