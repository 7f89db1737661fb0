package com.jetbrains.rdserver.ui.converters.custom

import com.intellij.ui.dsl.listCellRenderer.LcrRow
import java.awt.Component
import javax.swing.JLabel
import javax.swing.JList
import javax.swing.ListCellRenderer

/** Renders a list row for a remote client: the row's texts, kept apart so they can be sent to the client. */
class BeUIDslListRowRenderer<T>(private val renderContent: (LcrRow<T>) -> Unit) : ListCellRenderer<T> {
  /** The texts of the row rendered last. */
  val texts = ArrayList<String>()

  override fun getListCellRendererComponent(list: JList<out T>?, value: T, index: Int, selected: Boolean, focused: Boolean): Component {
    texts.clear()
    renderContent(object : LcrRow<T> {
      override val value = value
      override val index = index
      override val selected = selected
      override fun text(text: String) { texts += text }
    })
    return JLabel(texts.joinToString(""))
  }
}
