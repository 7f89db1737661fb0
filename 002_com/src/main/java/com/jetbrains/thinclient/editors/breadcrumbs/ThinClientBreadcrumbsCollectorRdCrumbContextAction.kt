/*
 * Swing action that passes its event to a backend crumb action by starting actionExecute within
 * the crumb's project lifetime.
 */
package com.jetbrains.thinclient.editors.breadcrumbs

import com.jetbrains.rd.ide.model.CrumbAction
import com.jetbrains.rd.ide.model.CrumbActionEvent
import com.jetbrains.rd.platform.util.lifetime
import java.awt.event.ActionEvent
import javax.swing.AbstractAction

private class ThinClientBreadcrumbsCollectorRdCrumbContextAction(
  private val action: CrumbAction,
  private val crumb: ThinClientBreadcrumbsCollector.RdCrumb,
  name: String,
) : AbstractAction(name) {
  override fun actionPerformed(e: ActionEvent?) {
    // A null event starts nothing, since its fields fill the request.
    if (e == null) return
    action.actionExecute.start(crumb.project.lifetime, CrumbActionEvent(
      e.id,
      e.actionCommand,
      0L,
      e.modifiers,
    ))
  }
}
