// Stand-in for the host IDE's settings dialogs: a configurable's component is shown in a Swing
// dialog; nothing is shown when headless (Configurable is in Configurable.java).
package com.intellij.openapi.options

import com.intellij.openapi.project.Project
import java.awt.GraphicsEnvironment
import javax.swing.JComponent
import javax.swing.JOptionPane
import javax.swing.JTabbedPane

interface ConfigurableGroup {
  val configurables: List<Configurable>
}

open class ShowSettingsUtil {
  fun editConfigurable(project: Project?, configurable: Configurable): Boolean = show(project, listOf(configurable))

  fun showSettingsDialog(project: Project?, vararg groups: ConfigurableGroup) {
    show(project, groups.flatMap { it.configurables })
  }

  private fun show(project: Project?, configurables: List<Configurable>): Boolean {
    if (GraphicsEnvironment.isHeadless()) return false
    val tabs = JTabbedPane()
    configurables.forEach { tabs.addTab(it.displayName, it.createComponent()) }
    return JOptionPane.showConfirmDialog(null, tabs, project?.name ?: "Settings", JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION
  }

  companion object {
    private val instance = ShowSettingsUtil()

    @JvmStatic
    fun getInstance(): ShowSettingsUtil = instance
  }
}
