// Stand-in for the host IDE's data manager: the data context of a component, read from its
// client properties and those of its parents.
package com.intellij.ide

import com.intellij.openapi.actionSystem.DataContext
import java.awt.Component
import javax.swing.JComponent

open class DataManager {
  open fun getDataContext(component: Component?): DataContext = DataContext { dataId ->
    if (dataId == "contextComponent") return@DataContext component
    generateSequence(component) { it.parent }.filterIsInstance<JComponent>().firstNotNullOfOrNull { it.getClientProperty(dataId) }
  }

  companion object {
    private val instance = DataManager()

    @JvmStatic
    fun getInstance(): DataManager = instance
  }
}
