// Stand-in for the host IDE's Swing utilities: component tree walk, recursive layout, colour alpha.
package com.intellij.util.ui

import com.intellij.util.containers.JBIterable
import java.awt.Color
import java.awt.Component
import java.awt.Container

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

object UIUtil {
  @JvmStatic
  fun uiTraverser(root: Component): UiTraverser = UiTraverser(root)

  @JvmStatic
  fun layoutRecursively(component: Component) {
    uiTraverser(component).preOrderDfsTraversal().forEach { it.doLayout() }
  }

  @JvmStatic
  fun toAlpha(color: Color, alpha: Int): Color = Color(color.red, color.green, color.blue, alpha)
}
