// Stand-in for the host IDE's action toolbar component type.
package com.intellij.openapi.actionSystem

interface ActionToolbar {
  fun updateActionsAsync() {}

  companion object {
    @JvmField
    val DEFAULT_MINIMUM_BUTTON_SIZE: java.awt.Dimension = java.awt.Dimension(22, 22)

    /** The toolbar that holds the component, found up its parents. */
    @JvmStatic
    fun findToolbarBy(component: java.awt.Component?): ActionToolbar? {
      var c = component
      while (c != null && c !is ActionToolbar) c = c.parent
      return c as ActionToolbar?
    }
  }
}
