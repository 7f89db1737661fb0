// Stand-in for the rd platform's BeDSL builders: grids, panels, labels, text boxes, check boxes and combo boxes as a plain control tree.
package com.jetbrains.rd.ui.bedsl.dsl

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeFontStyle
import com.jetbrains.ide.model.uiautomation.BeScrollbarPolicy
import com.jetbrains.ide.model.uiautomation.BeSizingType
import com.jetbrains.rd.ui.bedsl.dsl.util.ValidationCheckResult
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.IPropertyView

/** A control of the tree: its [kind], its text, its children and, for buttons, its [action]. */
class BeDslControl(
  val kind: String,
  val text: String? = null,
  val children: List<BeControl> = emptyList(),
  val action: (() -> Unit)? = null,
) : BeControl()

/** Cells added to the current row or starting a new one. */
open class SpanGridBuilder {
  protected val rows = ArrayList<MutableList<BeControl>>()

  fun newRowChild(width: BeSizingType, height: BeSizingType, control: () -> BeControl) {
    rows.add(mutableListOf(control()))
  }

  fun existingRowChild(width: BeSizingType, control: () -> BeControl) {
    if (rows.isEmpty()) rows.add(ArrayList())
    rows.last().add(control())
  }

  fun build(id: String?): BeControl = BeDslControl("grid", id, rows.map { BeDslControl("row", children = it) })
}

class VerticalGridBuilder : SpanGridBuilder() {
  fun row(control: () -> BeControl) {
    rows.add(mutableListOf(control()))
  }
}

fun verticalGrid(init: VerticalGridBuilder.() -> Unit): BeControl = VerticalGridBuilder().apply(init).build(null)

fun verticalGrid(id: String, init: SpanGridBuilder.() -> Unit): BeControl = SpanGridBuilder().apply(init).build(id)

fun scrollablePanel(scrollbarPolicy: BeScrollbarPolicy, content: () -> BeControl): BeControl =
  BeDslControl("scrollable", scrollbarPolicy.name, listOf(content()))

fun label(text: String): BeControl = BeDslControl("label", text)

/**
 * Reads the property's value once and ignores the lifetime, so the label keeps that text, unlike
 * the real BeDSL label, which follows the property.
 */
fun label(text: IPropertyView<String>, lifetime: Lifetime): BeControl = BeDslControl("label", text.value)

fun textBox(text: IProperty<String>, lifetime: Lifetime): BeControl = BeDslControl("textBox", text.value)

fun checkbox(label: String, property: IProperty<Boolean>, lifetime: Lifetime): BeControl = BeDslControl("checkbox", label)

fun <T> combobox(property: IProperty<T>, lifetime: Lifetime, values: List<T>, itemToString: (T) -> BeControl): BeControl =
  BeDslControl("combobox", property.value.toString(), values.map(itemToString))

/**
 * Returns the control unchanged and ignores every margin, unlike the real builder, which applies
 * them.
 */
fun BeControl.withMargin(left: Int, top: Int = 0, right: Int = 0, bottom: Int = 0): BeControl = this

fun BeControl.withMinSize(w: Int): BeControl = this

fun BeControl.withMaxSize(w: Int): BeControl = this

fun BeControl.withCustomTextStyle(style: BeFontStyle): BeControl = this

fun BeControl.withValidationRule(lifetime: Lifetime, rule: (String) -> ValidationCheckResult): BeControl = this
