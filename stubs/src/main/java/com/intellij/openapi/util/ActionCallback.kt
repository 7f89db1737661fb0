// Stand-in for the host IDE's action callback: DONE is already done.
package com.intellij.openapi.util

class ActionCallback(val isDone: Boolean) {
  companion object {
    @JvmField
    val DONE = ActionCallback(true)
  }
}
