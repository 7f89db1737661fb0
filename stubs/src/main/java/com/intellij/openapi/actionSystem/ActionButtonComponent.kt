// Stand-in for the host IDE's action button contract: the pop states a toolbar button paints.
package com.intellij.openapi.actionSystem

interface ActionButtonComponent {
  fun getPopState(): Int

  companion object {
    const val NORMAL: Int = 0
    const val POPPED: Int = 1
    const val PUSHED: Int = -1
    const val SELECTED: Int = 2
  }
}
