// Stand-in for the host IDE's message dialogs: a Swing dialog, or standard error when headless.
package com.intellij.openapi.ui

import java.awt.GraphicsEnvironment
import javax.swing.JOptionPane

object Messages {
  @JvmStatic
  fun showErrorDialog(message: String?, title: String?) {
    if (GraphicsEnvironment.isHeadless()) System.err.println("$title: $message")
    else JOptionPane.showMessageDialog(null, message, title, JOptionPane.ERROR_MESSAGE)
  }
}
