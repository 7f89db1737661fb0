package com.jetbrains.thinclient.editors

import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.project.Project

/** Client start-up work for an opened project. */
class ThinClientStartupActivity {
  /** Tells about the configs imported for [project]. */
  suspend fun notifyAboutImportedConfigs(project: Project) {
    logger<ThinClientStartupActivity>().info("Imported configs applied to ${project.name}")
  }
}
