// Stand-in for the host IDE's Kotlin UI DSL: panels of rows of cells laid out one row a line, with
// bindings that DialogPanel.apply()/reset() write to and read from the bound properties.
package com.intellij.ui.dsl.builder

import com.intellij.openapi.ui.ComboBox
import com.intellij.openapi.ui.DialogPanel
import com.intellij.openapi.ui.TextFieldWithBrowseButton
import com.intellij.openapi.ui.ValidationInfo
import com.intellij.ui.components.ActionLink
import java.awt.FlowLayout
import java.awt.event.ActionEvent
import java.awt.event.ItemEvent
import javax.swing.AbstractButton
import javax.swing.BoxLayout
import javax.swing.ButtonGroup
import javax.swing.Icon
import javax.swing.JComponent
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.JRadioButton
import javax.swing.event.DocumentEvent
import javax.swing.event.DocumentListener
import kotlin.reflect.KMutableProperty0

enum class AlignX { LEFT, CENTER, RIGHT, FILL }

enum class RightGap { SMALL, COLUMNS }

enum class TopGap { NONE, SMALL, MEDIUM }

open class IntelliJSpacingConfiguration {
  open val verticalComponentGap: Int get() = 6
}

interface MutableProperty<T> {
  fun get(): T
  fun set(value: T)
}

fun <T> KMutableProperty0<T>.toMutableProperty(): MutableProperty<T> = object : MutableProperty<T> {
  override fun get(): T = this@toMutableProperty.get()
  override fun set(value: T) = this@toMutableProperty.set(value)
}

fun <T> KMutableProperty0<T>.toNullableProperty(): MutableProperty<T?> = object : MutableProperty<T?> {
  override fun get(): T? = this@toNullableProperty.get()
  override fun set(value: T?) {
    if (value != null) this@toNullableProperty.set(value)
  }
}

/** What a dialog panel runs on apply (bindings), reset, and its validations. */
class PanelBindings {
  val onApply = ArrayList<() -> Unit>()
  val onReset = ArrayList<() -> Unit>()
  val validations = ArrayList<() -> ValidationInfo?>()
}

class Cell<out T : JComponent>(val component: T, internal val bindings: PanelBindings) {
  /**
   * Ignored here; the real DSL leaves this gap after the cell.
   */
  fun gap(rightGap: RightGap): Cell<T> = this

  /**
   * Ignored here; the real DSL aligns the cell horizontally by it.
   */
  fun align(align: AlignX): Cell<T> = this

  fun applyToComponent(task: T.() -> Unit): Cell<T> = apply { component.task() }

  fun onChanged(listener: (T) -> Unit): Cell<T> = apply {
    when (val c = component) {
      is TextFieldWithBrowseButton -> c.textField.document.addDocumentListener(object : DocumentListener {
        override fun insertUpdate(e: DocumentEvent) = listener(component)
        override fun removeUpdate(e: DocumentEvent) = listener(component)
        override fun changedUpdate(e: DocumentEvent) = listener(component)
      })
      is AbstractButton -> c.addItemListener { listener(component) }
      is ComboBox<*> -> c.addItemListener { if (it.stateChange == ItemEvent.SELECTED) listener(component) }
    }
  }

  fun validationOnApply(callback: (T) -> ValidationInfo?): Cell<T> = apply { bindings.validations += { callback(component) } }
}

fun <T : AbstractButton> Cell<T>.selected(value: Boolean): Cell<T> = apply { component.isSelected = value }

fun <T : TextFieldWithBrowseButton> Cell<T>.bindText(property: KMutableProperty0<String>): Cell<T> = apply {
  bindings.onReset += { component.text = property.get() }
  bindings.onApply += { property.set(component.text) }
  component.text = property.get()
}

fun <T, C : ComboBox<T>> Cell<C>.bindItem(property: MutableProperty<T?>): Cell<C> = apply {
  bindings.onReset += { component.selectedItem = property.get() }
  @Suppress("UNCHECKED_CAST")
  bindings.onApply += { property.set(component.selectedItem as T?) }
  component.selectedItem = property.get()
}

class Row(private val owner: Panel) {
  internal val component = JPanel(FlowLayout(FlowLayout.LEFT, 4, 2))

  private fun <T : JComponent> cell(component: T): Cell<T> = Cell(component, owner.bindings).also { this.component.add(component) }

  fun label(text: String): Cell<JLabel> = cell(JLabel(text))

  /**
   * A plain label here; the real DSL shows a comment in smaller, grey text.
   */
  fun comment(text: String): Cell<JLabel> = cell(JLabel(text))

  fun icon(icon: Icon): Cell<JLabel> = cell(JLabel(icon))

  fun radioButton(text: String, value: Any? = null): Cell<JRadioButton> =
    cell(JRadioButton(text)).also { owner.addRadioButton(it.component, value) }

  /**
   * The title is ignored here; the real DSL uses it for the browse dialog.
   */
  fun textFieldWithBrowseButton(browseDialogTitle: String? = null): Cell<TextFieldWithBrowseButton> = cell(TextFieldWithBrowseButton())

  fun <T> comboBox(items: Collection<T>): Cell<ComboBox<T>> = cell(ComboBox(items))

  fun link(text: String, action: (ActionEvent) -> Unit): Cell<ActionLink> = cell(ActionLink(text, action))

  /**
   * Ignored here; the real DSL adds this gap above the row.
   */
  fun topGap(topGap: TopGap): Row = this
}

open class Panel internal constructor(internal val bindings: PanelBindings, internal val component: JPanel) {
  private var group: ButtonsGroup? = null

  fun row(label: String? = null, init: Row.() -> Unit): Row {
    val row = Row(this)
    if (label != null) row.component.add(JLabel(label))
    row.init()
    component.add(row.component)
    return row
  }

  fun panel(init: Panel.() -> Unit): Panel = nested(init)

  /**
   * The spacing configuration is ignored here; the real DSL lays out the nested panel with it.
   */
  fun customizeSpacingConfiguration(spacingConfiguration: IntelliJSpacingConfiguration, init: Panel.() -> Unit) {
    nested(init)
  }

  /**
   * The title is ignored here; the real DSL shows it above the buttons.
   */
  fun buttonsGroup(title: String? = null, init: Panel.() -> Unit): ButtonsGroup {
    val group = ButtonsGroup(bindings)
    nested(init, group)
    return group
  }

  internal fun addRadioButton(button: JRadioButton, value: Any?) {
    (group ?: return).add(button, value)
  }

  private fun nested(init: Panel.() -> Unit, group: ButtonsGroup? = this.group): Panel {
    val inner = JPanel().apply { layout = BoxLayout(this, BoxLayout.Y_AXIS) }
    val panel = Panel(bindings, inner)
    panel.group = group
    component.add(inner)
    panel.init()
    return panel
  }
}

class ButtonsGroup internal constructor(private val bindings: PanelBindings) {
  private val group = ButtonGroup()
  private val buttons = ArrayList<Pair<JRadioButton, Any?>>()

  internal fun add(button: JRadioButton, value: Any?) {
    group.add(button)
    buttons += button to value
  }

  fun <T> bind(property: MutableProperty<T>, type: Class<T>): ButtonsGroup = apply {
    val reset = { buttons.firstOrNull { it.second == property.get() }?.first?.isSelected = true }
    bindings.onReset += reset
    bindings.onApply += { buttons.firstOrNull { it.first.isSelected }?.second?.let { property.set(type.cast(it)) } }
    reset()
  }
}

fun panel(init: Panel.() -> Unit): DialogPanel {
  val bindings = PanelBindings()
  val dialogPanel = DialogPanel(bindings)
  Panel(bindings, dialogPanel).init()
  return dialogPanel
}
