// Stand-in for the host IDE's constrained read actions: this stand-in has no read lock, no PSI commit
// queue and no indexing, so every constraint holds at once and the action just runs.
package com.intellij.openapi.application

import com.intellij.openapi.project.Project

class ReadConstraint private constructor(val project: Project?) {
  companion object {
    @JvmStatic
    fun withDocumentsCommitted(project: Project): ReadConstraint = ReadConstraint(project)
  }
}

suspend fun <T> constrainedReadAction(vararg constraints: ReadConstraint, action: () -> T): T = action()
