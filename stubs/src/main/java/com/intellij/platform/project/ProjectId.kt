// Stand-in for the host IDE's serialisable project id (here: the project's name and base path).
package com.intellij.platform.project

import com.intellij.openapi.project.Project

data class ProjectId(val value: String)

fun Project.projectId(): ProjectId = ProjectId("$name@${basePath.orEmpty()}")
