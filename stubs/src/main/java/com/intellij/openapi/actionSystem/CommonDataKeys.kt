// Stand-in for the host IDE's common data keys: the project an action runs in.
package com.intellij.openapi.actionSystem

import com.intellij.openapi.project.Project

object CommonDataKeys {
  @JvmField
  val PROJECT: DataKey<Project> = DataKey.create("project")
}
