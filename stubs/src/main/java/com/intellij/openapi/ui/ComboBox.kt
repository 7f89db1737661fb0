// Stand-in for the host IDE's combo box and text field with a browse button (a file chooser).
package com.intellij.openapi.ui

import java.awt.BorderLayout
import javax.swing.JButton
import javax.swing.JComboBox
import javax.swing.JFileChooser
import javax.swing.JPanel
import javax.swing.JTextField

open class ComboBox<E>(items: Collection<E>) : JComboBox<E>() {
  init {
    items.forEach(::addItem)
  }
}

open class TextFieldWithBrowseButton : JPanel(BorderLayout()) {
  val textField: JTextField = JTextField(30)

  var text: String
    get() = textField.text
    set(value) {
      textField.text = value
    }

  init {
    add(textField, BorderLayout.CENTER)
    add(JButton("...").apply {
      addActionListener {
        val chooser = JFileChooser()
        if (chooser.showOpenDialog(this@TextFieldWithBrowseButton) == JFileChooser.APPROVE_OPTION) text = chooser.selectedFile.path
      }
    }, BorderLayout.EAST)
  }
}
