// Stand-in for the rd UI DSL's combo-box builder: the items become controls, and picking one on the
// client calls back with the item.
package com.jetbrains.rd.ui.bedsl.dsl

import com.jetbrains.ide.model.uiautomation.BeComboBox
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.util.lifetime.Lifetime

fun <T> Lifetime.combobox(values: List<T>, selected: T, id: String, onSelected: (T) -> Unit, toControl: (T) -> BeControl): BeComboBox =
  BeComboBox().apply {
    controlId.set(id)
    this.values.addAll(values.map(toControl))
    selectedIndex.set(values.indexOf(selected))
    selectedIndex.change.advise(this@combobox) { index -> values.getOrNull(index)?.let(onSelected) }
  }
