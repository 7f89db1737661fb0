// Stand-in for the host IDE's list-cell-renderer DSL: a row being rendered, and the service that makes renderers from a row's content.
package com.intellij.ui.dsl.listCellRenderer

import javax.swing.ListCellRenderer

interface LcrRow<T> {
  val value: T
  val index: Int
  val selected: Boolean
  fun text(text: String)
}

interface UiDslRendererProvider {
  fun <T> getLcrRenderer(renderContent: (LcrRow<T>) -> Unit): ListCellRenderer<T>
}
