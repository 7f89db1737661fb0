// Stand-in for the host IDE's theme-aware colour (here a plain colour).
package com.intellij.ui

import java.awt.Color

open class JBColor(rgb: Int) : Color(rgb) {
  companion object {
    @JvmField
    val MAGENTA: JBColor = JBColor(0xff00ff)
  }
}
