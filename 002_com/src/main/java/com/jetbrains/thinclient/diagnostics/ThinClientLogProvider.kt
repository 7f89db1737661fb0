/*
 * Collects thin-client session log directories for log upload, splitting them into those belonging
 * to the current connection and all others. The host's fingerprints are requested over the client
 * protocol under a timeout, and each session directory's sessions JSON fingerprints are compared
 * against them. When no host fingerprints arrive, the directory whose name equals the current log
 * directory's name is taken as current instead. Any exception is logged and yields no entries.
 */
package com.jetbrains.thinclient.diagnostics

import com.intellij.ide.logsUploader.LogProvider
import com.intellij.openapi.application.PathManager
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.progress.runBlockingCancellable
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.codeWithMeDiagnosticsModel
import com.jetbrains.rd.platform.codeWithMe.fingerprint.Fingerprint
import com.jetbrains.rd.platform.codeWithMe.fingerprint.FingerprintJsonManager
import com.jetbrains.thinclient.protocol.clientProtocol
import java.nio.file.Path
import kotlin.io.path.name
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull

class ThinClientLogProvider : LogProvider {
  override fun getAdditionalLogFiles(project: Project?): List<LogProvider.LogsEntry> {
    // The same pattern recognizes session directory names, both for the log root and for the
    // sibling directories scanned below.
    val currentSessionIdPattern = Regex(d)

    val rootDir = PathManager.getLogDir()
    val gatewaySessionPath: Path?
    val parentDir: Path
    // If the log directory is itself a session directory, its parent holds all sessions; otherwise
    // the log directory is scanned directly and no current session name is known.
    if (currentSessionIdPattern.matches(rootDir.name)) {
      gatewaySessionPath = rootDir
      parentDir = rootDir.parent
    }
    else {
      gatewaySessionPath = null
      parentDir = rootDir
    }

    try {
      // Null when there is no project or the host doesn't answer within GET_FINGERPRINTS_TIMEOUT
      // seconds; both cases fall back to name matching below.
      val fingerprintsData =
        project?.let {
          runBlockingCancellable {
            withTimeoutOrNull(GET_FINGERPRINTS_TIMEOUT.seconds) {
              project.clientProtocol().codeWithMeDiagnosticsModel.getFingerprints.startSuspending(Unit)
            }
          }
        }
      val hostFingerprints = fingerprintsData?.fingerprints

      val matchingClientSessionsLogs = mutableListOf<Path>()
      val allOtherSessionsLogs = mutableListOf<Path>()

      // listFiles returns null when the directory can't be listed; the parent directory is then
      // returned as one entry.
      val thinclientLogsDirs = parentDir.toFile().listFiles() ?: return listOf(LogProvider.LogsEntry("", listOf(parentDir)))
      for (dir in thinclientLogsDirs) {
        if (!dir.isDirectory || !currentSessionIdPattern.matches(dir.name)) continue

        val sessionsJson = dir.resolve(FingerprintJsonManager.SESSIONS_JSON)
        // A directory without a sessions file gets an empty fingerprint list, so it can never
        // match by fingerprint.
        val sessionFingerprints = if (sessionsJson.exists()) {
          val fingerprintManager = FingerprintJsonManager()
          fingerprintManager.getFingerprints(sessionsJson.toPath(), false)
        } else {
          emptyList()
        }

        val foundHostFingerprint = hasMatchingFp(sessionFingerprints, hostFingerprints)

        if (foundHostFingerprint) {
          matchingClientSessionsLogs.add(dir.toPath())
        } else {
          // Once host fingerprints are known, a non-matching directory goes to the other sessions
          // even if its name equals the current session's name.
          if (hostFingerprints == null) {
            // without host fingerprints, the current session directory is recognized by its name
            if (dir.name == gatewaySessionPath?.name) {
              matchingClientSessionsLogs.add(dir.toPath())
            } else {
              allOtherSessionsLogs.add(dir.toPath())
            }
          } else {
            allOtherSessionsLogs.add(dir.toPath())
          }
        }
      }

      val rdClientMatching = LogProvider.LogsEntry(
        d,
        matchingClientSessionsLogs
      )
      val thinClientAllSessions = LogProvider.LogsEntry(
        d,
        allOtherSessionsLogs
      )
      return listOf(rdClientMatching, thinClientAllSessions)
    }
    catch (e: Exception) {
      LOG.error(d, e)
      return emptyList()
    }
  }

  /**
   * True when any client fingerprint appears in the host list; a null or empty host list, or a
   * null client list, gives false.
   */
  private fun hasMatchingFp(clientFingerprints: List<Fingerprint>?, hostFingerprints: List<String>?): Boolean {
    if (hostFingerprints == null || hostFingerprints.isEmpty()) {
      return false
    }

    return clientFingerprints?.any {
      hostFingerprints.contains(it.fingerprint)
    } == true
  }

  companion object {
    /**
     * Converted with Duration seconds above, so 10 gives a ten-second wait.
     */
    const val GET_FINGERPRINTS_TIMEOUT = 10 // seconds
  }
}

private val LOG = logger<ThinClientLogProvider>()

// The hidden string's place (session folder pattern and entry names): its text is not in the code.
private const val d = ""
