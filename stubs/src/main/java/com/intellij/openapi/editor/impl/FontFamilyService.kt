// Stand-in for the host IDE's font family service: a font of the family in the style and size asked.
package com.intellij.openapi.editor.impl

import java.awt.Font

object FontFamilyService {
  @JvmStatic
  fun getFont(family: String, regularSubFamily: String?, boldSubFamily: String?, style: Int, size: Float): Font =
    Font(family, style, 1).deriveFont(size)
}
