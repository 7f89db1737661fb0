// Stand-in for the host IDE's action that shows its own component on a toolbar.
package com.intellij.openapi.actionSystem.ex

import com.intellij.openapi.actionSystem.Presentation
import javax.swing.JComponent

interface CustomComponentAction {
  fun createCustomComponent(presentation: Presentation, place: String): JComponent
}
