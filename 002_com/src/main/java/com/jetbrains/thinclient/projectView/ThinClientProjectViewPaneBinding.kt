package com.jetbrains.thinclient.projectView

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.ProjectViewNavigateRequest
import com.jetbrains.codeWithMe.model.ProjectViewPaneModel
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.launch

internal val LOG: Logger = Logger.getInstance(ThinClientProjectViewPane::class.java)

/** A backend project view pane bound to a project of the client for [lifetime]. */
class ThinClientProjectViewPaneBinding(val project: Project, val lifetime: Lifetime, val model: ProjectViewPaneModel) {
  /** Asks the backend to open the nodes [ids]. */
  fun navigate(ids: List<Int>, requestFocus: Boolean, openInRightSplit: Boolean = false) {
    if (ids.isEmpty()) return
    lifetime.coroutineScope.launch { model.navigate.startSuspending(lifetime, ProjectViewNavigateRequest(ids, requestFocus, openInRightSplit)) }
  }
}
