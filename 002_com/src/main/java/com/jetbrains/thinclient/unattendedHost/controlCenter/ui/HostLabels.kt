package com.jetbrains.thinclient.unattendedHost.controlCenter.ui

import com.intellij.util.ui.JBUI
import javax.swing.Icon
import javax.swing.JLabel

/** The icon part of the host label dropdown. */
internal open class IconLabel(icon: Icon?) : JLabel(icon) {
  init {
    border = JBUI.Borders.empty(0, 4)
  }
}

/** The host name part of the host label dropdown. */
internal open class HostLabel : JLabel() {
  init {
    border = JBUI.Borders.empty(0, 4)
  }
}

/** The connection status part of the host label dropdown: hidden while there is no status. */
internal open class StatusLabel : JLabel() {
  init {
    border = JBUI.Borders.empty(0, 4)
    isVisible = false
  }

  fun updateStatus(status: String?, tooltip: String?) {
    text = status
    toolTipText = tooltip
    isVisible = !status.isNullOrEmpty()
  }
}
