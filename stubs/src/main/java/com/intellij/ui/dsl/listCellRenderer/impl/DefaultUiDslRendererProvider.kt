// Stand-in for the host IDE's default list-cell renderer maker: the row's texts in a label.
package com.intellij.ui.dsl.listCellRenderer.impl

import com.intellij.ui.dsl.listCellRenderer.LcrRow
import com.intellij.ui.dsl.listCellRenderer.UiDslRendererProvider
import javax.swing.JLabel
import javax.swing.ListCellRenderer

open class DefaultUiDslRendererProvider : UiDslRendererProvider {
  override fun <T> getLcrRenderer(renderContent: (LcrRow<T>) -> Unit): ListCellRenderer<T> = ListCellRenderer { _, value, index, selected, _ ->
    val label = JLabel()
    renderContent(object : LcrRow<T> {
      override val value = value
      override val index = index
      override val selected = selected
      override fun text(text: String) { label.text = (label.text ?: "") + text }
    })
    label
  }
}
