// Stand-in for the host IDE's log-collection extension point: extra log files a plug-in adds to a
// collected logs bundle, grouped in named entries.
package com.intellij.ide.logsUploader

import com.intellij.openapi.project.Project
import java.nio.file.Path

interface LogProvider {
  fun getAdditionalLogFiles(project: Project?): List<LogsEntry>

  data class LogsEntry(val entryName: String, val files: List<Path>)
}
