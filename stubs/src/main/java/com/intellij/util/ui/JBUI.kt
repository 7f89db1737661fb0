// Stand-in for the host IDE's UI theme constants.
package com.intellij.util.ui

import java.awt.Color

object JBUI {
  object CurrentTheme {
    object Validator {
      @JvmStatic
      fun warningBackgroundColor(): Color = Color(0xF5, 0xEA, 0xC1)
    }
  }
}
