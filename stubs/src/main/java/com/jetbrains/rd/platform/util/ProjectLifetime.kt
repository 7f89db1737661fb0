// Stand-in for the rd platform's project lifetime: alive while the project is open, terminated when it is disposed.
package com.jetbrains.rd.platform.util

import com.intellij.openapi.Disposable
import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

@Service(Service.Level.PROJECT)
internal class ProjectLifetimeHolder : Disposable {
  val definition = LifetimeDefinition()

  override fun dispose() {
    definition.terminate()
  }
}

val Project.lifetime: Lifetime get() = getService(ProjectLifetimeHolder::class.java).definition
