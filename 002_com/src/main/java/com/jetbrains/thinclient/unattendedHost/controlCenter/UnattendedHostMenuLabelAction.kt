/*
 * Supplies the host label dropdown as the toolbar component of this action; status updates reach
 * it through a presentation key.
 */
package com.jetbrains.thinclient.unattendedHost.controlCenter

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.actionSystem.ex.CustomComponentAction
import com.intellij.openapi.util.Key
import com.jetbrains.thinclient.unattendedHost.controlCenter.ui.HostLabelDropdown
import javax.swing.JComponent

/** The toolbar widget of the host: shows the host label dropdown; its status comes in under [STATUS_KEY]. */
class UnattendedHostMenuLabelAction : AnAction(), CustomComponentAction {
  override fun createCustomComponent(presentation: Presentation, place: String): JComponent =
    HostLabelDropdown(this, place, presentation)

  /**
   * Empty, so invoking the action itself has no effect.
   */
  override fun actionPerformed(e: AnActionEvent) {}

  companion object {
    /**
     * The key is created once for the class, so every presentation uses the same key instance to
     * carry StatusLabelUpdate values.
     */
    @JvmField
    val STATUS_KEY: Key<StatusLabelUpdate> = Key.create("UnattendedHostMenuLabelAction.STATUS_KEY")
  }
}
