/*
 * Registers a backend project view pane with the client's project view for as long as the pane's
 * lifetime lasts; there is one such service per project.
 */
package com.jetbrains.thinclient.projectView

import com.intellij.ide.projectView.ProjectView
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposer
import com.jetbrains.codeWithMe.model.ProjectViewPaneModel
import com.jetbrains.rd.util.lifetime.Lifetime

/** Puts the project view panes the backend offers for a project into its project view while they live. */
class ThinClientProjectViewPanes(private val project: Project) {
  fun addPane(lifetime: Lifetime, model: ProjectViewPaneModel): ThinClientProjectViewPane? {
    val pane = ThinClientProjectViewPane(ThinClientProjectViewPaneBinding(project, lifetime, model))
    val projectView = ProjectView.getInstance(project)
    // bracketIfAlive adds the pane only while the lifetime is alive, then removes and disposes it
    // when the lifetime ends. On an ended lifetime the pane is not added and null comes back.
    return lifetime.bracketIfAlive({ projectView.addProjectPane(pane); pane }, {
      projectView.removeProjectPane(pane)
      Disposer.dispose(pane)
    })
  }

  companion object {
    @JvmStatic
    fun getInstance(project: Project): ThinClientProjectViewPanes = project.getService(ThinClientProjectViewPanes::class.java)
  }
}
