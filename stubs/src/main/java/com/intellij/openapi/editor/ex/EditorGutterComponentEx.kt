// Stand-in for the host IDE's editor gutter component: the line-number strip beside an editor.
package com.intellij.openapi.editor.ex

import com.intellij.openapi.editor.Editor
import javax.swing.JComponent

abstract class EditorGutterComponentEx : JComponent() {
  abstract val editor: Editor
}
