// Stand-in for the host IDE's DataManager: the data context of a component (none is kept here).
package com.intellij.ide

import com.intellij.openapi.actionSystem.DataContext
import java.awt.Component

class DataManager private constructor() {
  fun getDataContext(component: Component?): DataContext = DataContext.EMPTY_CONTEXT

  companion object {
    private val instance = DataManager()

    @JvmStatic
    fun getInstance(): DataManager = instance
  }
}
