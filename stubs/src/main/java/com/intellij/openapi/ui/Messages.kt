// Stand-in for the host IDE's message dialogs: a Swing dialog, or standard error when headless.
package com.intellij.openapi.ui

import java.awt.GraphicsEnvironment
import javax.swing.JOptionPane

object Messages {
  const val OK: Int = 0
  const val CANCEL: Int = 2

  @JvmStatic
  fun getWarningIcon(): javax.swing.Icon? = javax.swing.UIManager.getIcon("OptionPane.warningIcon")

  /** [OK] when the user accepts; a headless host can ask no one and answers [CANCEL]. */
  @JvmStatic
  fun showOkCancelDialog(project: com.intellij.openapi.project.Project?, message: String?, title: String?, okText: String, cancelText: String, icon: javax.swing.Icon?): Int {
    if (GraphicsEnvironment.isHeadless()) return CANCEL
    val answer = JOptionPane.showOptionDialog(null, message, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, icon, arrayOf(okText, cancelText), okText)
    return if (answer == 0) OK else CANCEL
  }

  @JvmStatic
  fun showErrorDialog(message: String?, title: String?) {
    if (GraphicsEnvironment.isHeadless()) System.err.println("$title: $message")
    else JOptionPane.showMessageDialog(null, message, title, JOptionPane.ERROR_MESSAGE)
  }
}
