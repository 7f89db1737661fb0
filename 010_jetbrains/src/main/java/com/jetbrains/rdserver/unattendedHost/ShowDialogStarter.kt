/*
 * The startup path and the external command-line path both pass only the second argument, or null
 * when there is none, to processExternalCommandLine2.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.ide.CliResult
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.application.ModernApplicationStarter
import com.intellij.openapi.project.ProjectManager

/** Opens one of the host's dialogs, named by the second argument, in the running host. */
class ShowDialogStarter : ModernApplicationStarter() {
  override suspend fun start(args: List<String>) {
    processExternalCommandLine2(args.getOrNull(1))
  }

  /**
   * Returning true lets a running instance take later command lines through
   * processExternalCommandLine.
   */
  override fun canProcessExternalCommandLine(): Boolean = true

  override suspend fun processExternalCommandLine(args: List<String>, currentDirectory: String?): CliResult =
    processExternalCommandLine2(args.getOrNull(1))

  fun invokeAction(actionId: String) {
    // An unknown id fails with IllegalStateException rather than being ignored.
    val action = ActionManager.getInstance().getAction(actionId) ?: error("No action $actionId")
    // The event is built against the default project, so the action runs without needing an open
    // project.
    action.actionPerformed(AnActionEvent(ProjectManager.getInstance().defaultProject, "ShowDialogStarter"))
  }
}
