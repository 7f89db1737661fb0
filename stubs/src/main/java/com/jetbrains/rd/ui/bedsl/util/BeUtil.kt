// Stand-in for the rd UI DSL's utilities: removes the UI scale from a size (scale 1 here).
package com.jetbrains.rd.ui.bedsl.util

object BeUtil {
  fun descale(value: Int): Int = value
}
