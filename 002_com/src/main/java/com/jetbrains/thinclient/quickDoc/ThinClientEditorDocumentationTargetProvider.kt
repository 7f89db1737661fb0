package com.jetbrains.thinclient.quickDoc

import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

class ThinClientEditorDocumentationTargetProvider(val project: Project) {
  private var current: LifetimeDefinition? = null

  /** Ends the previous quick-doc lifetime and gives a new one. */
  @Synchronized
  fun getNextLifetime(): Lifetime {
    current?.terminate()
    return LifetimeDefinition().also { current = it }
  }
}
