package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.PathManager
import java.nio.file.Files

/** Makes sure the host's configuration folder, which may lie on a custom path, exists. */
object CustomInstallPathHelper {
  fun checkPath() {
    Files.createDirectories(PathManager.getConfigDir())
  }
}
