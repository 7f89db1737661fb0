// Stand-in for the host IDE's default starter: it opens the folders named on the command line as
// projects (the host would then show its frame; here nothing is shown).
package com.intellij.idea

import com.intellij.openapi.application.ModernApplicationStarter
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.project.ProjectManagerImpl
import java.nio.file.Files
import java.nio.file.Path

open class IdeStarter : ModernApplicationStarter() {
  override val isHeadless: Boolean get() = false

  override suspend fun start(args: List<String>) {
    val projectManager = ProjectManager.getInstance() as ProjectManagerImpl
    args.map { Path.of(it) }.filter { Files.isDirectory(it) }.forEach { projectManager.openProject(it) }
  }
}
