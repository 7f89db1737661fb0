// Stand-in for the host IDE's popup handler: calls invokePopup on the popup trigger; a menu of an action group by id.
package com.intellij.ui

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import java.awt.Component
import java.awt.event.MouseAdapter
import java.awt.event.MouseEvent
import javax.swing.JComponent
import javax.swing.JMenuItem
import javax.swing.JPopupMenu

abstract class PopupHandler : MouseAdapter() {
  abstract fun invokePopup(comp: Component?, x: Int, y: Int)

  override fun mousePressed(e: MouseEvent) = check(e)

  override fun mouseReleased(e: MouseEvent) = check(e)

  private fun check(e: MouseEvent) {
    if (e.isPopupTrigger && !e.isConsumed) {
      invokePopup(e.component, e.x, e.y)
      e.consume()
    }
  }

  companion object {
    @JvmStatic
    fun installPopupMenu(component: JComponent, groupId: String, place: String): PopupHandler {
      val handler = object : PopupHandler() {
        override fun invokePopup(comp: Component?, x: Int, y: Int) {
          val group = ActionManager.getInstance().getAction(groupId) as? ActionGroup ?: return
          val menu = JPopupMenu()
          for (action in group.getChildren(null)) {
            // Each item shows the action's class name here, where the real menu shows the action's
            // own presentation text.
            menu.add(JMenuItem(action.javaClass.simpleName).apply { addActionListener { action.actionPerformed(AnActionEvent(null, place)) } })
          }
          menu.show(comp, x, y)
        }
      }
      component.addMouseListener(handler)
      return handler
    }
  }
}
