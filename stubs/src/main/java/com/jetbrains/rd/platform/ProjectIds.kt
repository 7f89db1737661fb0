// Stand-in for the rd platform's project lookup: the open project a protocol id names, and a project's id.
package com.jetbrains.rd.platform

import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import com.jetbrains.rd.ide.model.RdProjectId

fun RdProjectId.toProject(): Project? = ProjectManager.getInstance().openProjects.firstOrNull { it.name == value }

/** The protocol id of an open project. */
val Project.rdProjectId: RdProjectId get() = RdProjectId(name)
