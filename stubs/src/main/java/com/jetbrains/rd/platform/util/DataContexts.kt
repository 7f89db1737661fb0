// Stand-in for the rd platform's data-context helpers: the project a data context names.
package com.jetbrains.rd.platform.util

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.project.Project

fun getProject(dataContext: DataContext): Project? = dataContext.getData("project") as? Project
