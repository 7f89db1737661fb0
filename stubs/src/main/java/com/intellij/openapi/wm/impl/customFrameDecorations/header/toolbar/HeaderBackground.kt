// Stand-in for the host IDE's main-toolbar header colours: the hover/press background of a header button.
package com.intellij.openapi.wm.impl.customFrameDecorations.header.toolbar

import com.intellij.openapi.actionSystem.ActionButtonComponent
import java.awt.Color
import javax.swing.JComponent

fun getHeaderBackgroundColor(component: JComponent, state: Int): Color =
  if (state == ActionButtonComponent.PUSHED) Color(255, 255, 255, 40) else Color(255, 255, 255, 20)
