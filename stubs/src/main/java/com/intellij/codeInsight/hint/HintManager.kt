// Stand-in for the host IDE's hint manager: no editor hints are shown here, so there are none to hide.
package com.intellij.codeInsight.hint

abstract class HintManager {
  abstract fun hideAllHints()

  companion object {
    private val instance = object : HintManager() {
      override fun hideAllHints() {}
    }

    @JvmStatic
    fun getInstance(): HintManager = instance
  }
}
