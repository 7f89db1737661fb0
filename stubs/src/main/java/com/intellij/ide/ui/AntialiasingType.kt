// Stand-in for the host IDE's text antialiasing setting: the AWT hint of the UI or the editor scope (greyscale by default).
package com.intellij.ide.ui

import java.awt.RenderingHints

enum class AntialiasingType(val hint: Any) {
  SUBPIXEL(RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB),
  GREYSCALE(RenderingHints.VALUE_TEXT_ANTIALIAS_ON),
  OFF(RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);

  companion object {
    @JvmStatic
    fun getKeyForCurrentScope(inEditor: Boolean): Any = GREYSCALE.hint
  }
}
