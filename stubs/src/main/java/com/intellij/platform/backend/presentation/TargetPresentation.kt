// Stand-in for the host IDE's presentation of a navigation/documentation target.
package com.intellij.platform.backend.presentation

import com.intellij.openapi.editor.markup.TextAttributes
import java.awt.Color
import javax.swing.Icon

interface TargetPresentation {
  fun getIcon(): Icon? = null
  fun getPresentableText(): String
  fun getPresentableTextAttributes(): TextAttributes? = null
  fun getContainerText(): String? = null
  fun getBackgroundColor(): Color? = null
  fun getContainerTextAttributes(): TextAttributes? = null
  fun getLocationText(): String? = null
  fun getLocationIcon(): Icon? = null
}
