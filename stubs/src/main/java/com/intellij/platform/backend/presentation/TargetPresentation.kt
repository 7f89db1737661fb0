// Stand-in for the host IDE's presentation of a navigation/documentation target.
package com.intellij.platform.backend.presentation

import com.intellij.openapi.editor.markup.TextAttributes
import java.awt.Color
import javax.swing.Icon

interface TargetPresentation {
  fun getIcon(): Icon?
  fun getPresentableText(): String
  fun getPresentableTextAttributes(): TextAttributes?
  fun getContainerText(): String?
  fun getBackgroundColor(): Color?
  fun getContainerTextAttributes(): TextAttributes?
  fun getLocationText(): String?
  fun getLocationIcon(): Icon?
}
