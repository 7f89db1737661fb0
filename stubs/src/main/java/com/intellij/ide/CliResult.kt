// Stand-in for the host IDE's command-line results and its processor of command lines that
// another launch of the program passes to the running one.
package com.intellij.ide

import com.intellij.openapi.application.ApplicationStarter
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.project.ProjectManagerImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import java.nio.file.Files
import java.nio.file.Path

data class CliResult(val exitCode: Int, val message: String?) {
  companion object {
    @JvmField
    val OK: CliResult = CliResult(0, null)
  }
}

object CommandLineProcessor {
  class Result(val future: Deferred<CliResult>)

  /** Runs the starter that [args] names, or else opens the folder it names as a project. */
  suspend fun processExternalCommandLine(args: List<String>, currentDirectory: String?): Result {
    val first = args.firstOrNull() ?: return Result(CompletableDeferred(CliResult.OK))
    val starter = ApplicationStarter.findStarter(first)
    val result = when {
      starter != null && starter.canProcessExternalCommandLine() -> starter.processExternalCommandLine(args, currentDirectory)
      starter != null -> CliResult(1, "'$first' does not accept external command lines")
      else -> {
        val path = (currentDirectory?.let { Path.of(it).resolve(first) } ?: Path.of(first))
        if (Files.isDirectory(path)) {
          (ProjectManager.getInstance() as ProjectManagerImpl).openProject(path)
          CliResult.OK
        }
        else CliResult(1, "No such folder: $path")
      }
    }
    return Result(CompletableDeferred(result))
  }
}
