// Stand-in for the host IDE's titled and named borders.
package com.intellij.ui.border

import java.awt.Component
import java.awt.Graphics
import java.awt.Insets
import javax.swing.border.Border
import javax.swing.border.TitledBorder

class IdeaTitledBorder(title: String, indent: Int, val outsideInsets: Insets) : TitledBorder(title) {
  val insideInsets: Insets = Insets(0, indent, 0, 0)
}

/** A border known by a name, drawing as the border it wraps. */
class NamedBorder(val name: String, private val delegate: Border) : Border by delegate
