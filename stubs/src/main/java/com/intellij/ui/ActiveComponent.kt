// Stand-in for the host IDE's active component: a component for a popup's toolbar that can be switched on and off.
package com.intellij.ui

import javax.swing.JComponent

interface ActiveComponent {
  fun setActive(active: Boolean)
  fun getComponent(): JComponent
}
