// Stand-in for the host IDE's data manager: the data context of a Swing component (client properties up the parents).
package com.intellij.ide

import com.intellij.openapi.actionSystem.DataContext
import java.awt.Component
import javax.swing.JComponent

class DataManager private constructor() {
  fun getDataContext(component: Component?): DataContext = DataContext { id ->
    var c = component
    var value: Any? = null
    while (c != null && value == null) {
      value = (c as? JComponent)?.getClientProperty(id)
      c = c.parent
    }
    value
  }

  companion object {
    private val instance = DataManager()

    @JvmStatic
    fun getInstance(): DataManager = instance
  }
}
