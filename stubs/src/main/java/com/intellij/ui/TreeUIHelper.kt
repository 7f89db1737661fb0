// Stand-in for the host IDE's tree UI helper: speed search is Swing's own prefix search here.
package com.intellij.ui

import javax.swing.JTree

open class TreeUIHelper {
  open fun installTreeSpeedSearch(tree: JTree) {}

  companion object {
    private val instance = TreeUIHelper()

    @JvmStatic
    fun getInstance(): TreeUIHelper = instance
  }
}
