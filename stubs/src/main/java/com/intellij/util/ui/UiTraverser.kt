// Stand-in for the host IDE's Swing component-tree walk (UIUtil.uiTraverser).
package com.intellij.util.ui

import com.intellij.util.containers.JBIterable
import java.awt.Color
import java.awt.Component
import java.awt.Container

/**
 * Lists all components eagerly; IntelliJ's traversal is lazy.
 */
class UiTraverser(private val root: Component) {
  fun preOrderDfsTraversal(): JBIterable<Component> {
    val result = ArrayList<Component>()
    fun visit(c: Component) {
      result += c
      (c as? Container)?.components?.forEach(::visit)
    }
    visit(root)
    return JBIterable(result)
  }
}
