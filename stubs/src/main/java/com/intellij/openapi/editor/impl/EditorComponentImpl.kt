// Stand-in for the host IDE's editor Swing component type and the editor implementation it shows.
package com.intellij.openapi.editor.impl

open class EditorComponentImpl : javax.swing.JComponent() {
  open val editor: EditorImpl get() = throw UnsupportedOperationException("This component shows no editor")
}

/** An editor shown in Swing: maps a point of its component to a text position by fixed line height and column width. */
open class EditorImpl : com.intellij.openapi.editor.Editor {
  open val lineHeight: Int get() = 16
  open val columnWidth: Int get() = 8

  fun xyToLogicalPosition(p: java.awt.Point): com.intellij.openapi.editor.LogicalPosition =
    com.intellij.openapi.editor.LogicalPosition(maxOf(0, p.y) / lineHeight, maxOf(0, p.x) / columnWidth)
}
