// Stand-in for the host IDE's UI settings: the defaults of the settings read here.
package com.intellij.ide.ui

class UISettings {
  companion object {
    @JvmStatic
    val isIdeHelpTooltipEnabled: Boolean
      get() = false

    @JvmStatic
    val editorFractionalMetricsHint: Any
      get() = java.awt.RenderingHints.VALUE_FRACTIONALMETRICS_OFF
  }
}
