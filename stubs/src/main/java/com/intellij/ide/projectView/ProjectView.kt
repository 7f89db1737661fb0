// Stand-in for the host IDE's project view of a project: the panes it shows.
package com.intellij.ide.projectView

import com.intellij.ide.projectView.impl.AbstractProjectViewPane
import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import java.util.concurrent.CopyOnWriteArrayList

@Service(Service.Level.PROJECT)
class ProjectView(private val project: Project) {
  /**
   * Starts empty: unlike the IDE, which makes panes from its project view pane extensions, only
   * panes passed to addProjectPane are listed here.
   */
  private val panes = CopyOnWriteArrayList<AbstractProjectViewPane>()

  val paneIds: List<String> get() = panes.map { it.id }

  fun getProjectViewPaneById(id: String): AbstractProjectViewPane? = panes.firstOrNull { it.id == id }

  fun addProjectPane(pane: AbstractProjectViewPane) {
    panes += pane
  }

  fun removeProjectPane(pane: AbstractProjectViewPane) {
    panes -= pane
  }

  companion object {
    @JvmStatic
    fun getInstance(project: Project): ProjectView = project.getService(ProjectView::class.java)
  }
}
