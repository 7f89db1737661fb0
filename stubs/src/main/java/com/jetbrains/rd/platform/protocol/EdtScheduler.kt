// Stand-in for the IDE's rd platform EdtScheduler (com.jetbrains.rd.platform.protocol): runs actions on the Swing event thread.
package com.jetbrains.rd.platform.protocol

import javax.swing.SwingUtilities

object EdtScheduler {
  val isActive: Boolean get() = SwingUtilities.isEventDispatchThread()

  fun queue(action: () -> Unit) = SwingUtilities.invokeLater(action)
}
