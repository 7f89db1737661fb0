/*
 * Runs the startup activity's imported-config notification for a project, and skips it once the
 * project is disposed.
 */
package com.jetbrains.thinclient.editors

import com.intellij.openapi.project.Project

private class ThinClientStartupActivityExecute3(private val project: Project, private val activity: ThinClientStartupActivity) {
  suspend operator fun invoke() {
    if (!project.isDisposed) {
      activity.notifyAboutImportedConfigs(project)
    }
  }
}
