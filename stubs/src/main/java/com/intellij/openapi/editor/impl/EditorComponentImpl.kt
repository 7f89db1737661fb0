// Stand-in for the host IDE's editor Swing component type.
package com.intellij.openapi.editor.impl

open class EditorComponentImpl : javax.swing.JComponent()
