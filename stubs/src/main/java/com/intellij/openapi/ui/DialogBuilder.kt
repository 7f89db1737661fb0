// Stand-in for the host IDE's dialog builder: a modal Swing dialog with a centre panel and OK/Cancel; show() gives 0 for OK.
package com.intellij.openapi.ui

import java.awt.BorderLayout
import java.awt.FlowLayout
import javax.swing.JButton
import javax.swing.JComponent
import javax.swing.JDialog
import javax.swing.JOptionPane
import javax.swing.JPanel

open class DialogBuilder {
  private var centerPanel: JComponent? = null
  private var title: String? = null
  private val actions = ArrayList<CustomizableAction>()

  class CustomizableAction internal constructor(internal val exitCode: Int, internal var text: String) {
    fun setText(text: String) {
      this.text = text
    }
  }

  fun setCenterPanel(panel: JComponent) {
    centerPanel = panel
  }

  fun setTitle(title: String) {
    this.title = title
  }

  fun addOkAction(): CustomizableAction = CustomizableAction(OK_EXIT_CODE, "OK").also { actions += it }

  fun addCancelAction(): CustomizableAction = CustomizableAction(CANCEL_EXIT_CODE, "Cancel").also { actions += it }

  fun show(): Int {
    var exitCode = CANCEL_EXIT_CODE
    val dialog = JDialog(null as java.awt.Frame?, title, true)
    val buttons = JPanel(FlowLayout(FlowLayout.RIGHT))
    // With no action added, this stub shows no buttons, while the IDE's builder then falls back to
    // OK and Cancel.
    for (action in actions) {
      buttons.add(JButton(action.text).apply {
        addActionListener {
          val problems = if (action.exitCode == OK_EXIT_CODE) dialogPanels().flatMap { it.validateAll() } else emptyList()
          if (problems.isNotEmpty()) {
            JOptionPane.showMessageDialog(dialog, problems.joinToString("\n") { it.message })
            return@addActionListener
          }
          exitCode = action.exitCode
          dialog.dispose()
        }
      })
    }
    dialog.contentPane.layout = BorderLayout()
    centerPanel?.let { dialog.contentPane.add(it, BorderLayout.CENTER) }
    dialog.contentPane.add(buttons, BorderLayout.SOUTH)
    dialog.pack()
    dialog.setLocationRelativeTo(null)
    dialog.isVisible = true
    return exitCode
  }

  private fun dialogPanels(): List<DialogPanel> {
    val result = ArrayList<DialogPanel>()
    fun walk(c: java.awt.Component) {
      if (c is DialogPanel) result += c
      if (c is java.awt.Container) c.components.forEach(::walk)
    }
    centerPanel?.let(::walk)
    return result
  }

  companion object {
    const val OK_EXIT_CODE: Int = 0
    const val CANCEL_EXIT_CODE: Int = 1
  }
}
