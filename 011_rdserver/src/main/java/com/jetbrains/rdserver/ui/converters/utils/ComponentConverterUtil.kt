/*
 * Maps the state of Swing components onto Be* model controls: visibility, enabled and focus flags,
 * tooltips, borders as margins or titled borders, explicit size constraints, and label text with
 * its mnemonic. Border and size handling depend on the BeConversionContext, so the same component
 * converts differently inside a popup, a tree grid or a scroll pane. The object also dispatches
 * synthetic left clicks and decides whether a component sits in a modal or settings-like window. A
 * few string constants are rebuilt at run time by decodeString from a pool that decodeChunks fills
 * when the object is created, and each result is cached per slot.
 */
package com.jetbrains.rdserver.ui.converters.utils

import com.intellij.codeInsight.codeVision.ui.popup.layouter.center
import com.intellij.ide.IdeEventQueue
import com.intellij.openapi.actionSystem.ActionToolbar
import com.intellij.openapi.editor.impl.EditorComponentImpl
import com.intellij.ui.ClickListener
import com.intellij.ui.border.IdeaTitledBorder
import com.intellij.ui.border.NamedBorder
import com.intellij.util.ui.JBInsets
import com.intellij.util.ui.JBUI
import com.intellij.util.ui.UIUtil
import com.jetbrains.codeWithMe.model.ArgPacker
import com.jetbrains.ide.model.uiautomation.BeAbstractText
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.ide.model.uiautomation.BeMargin
import com.jetbrains.ide.model.uiautomation.BeRichText
import com.jetbrains.ide.model.uiautomation.BeTitledBorder
import com.jetbrains.ide.model.uiautomation.ControlVisibility
import com.jetbrains.rd.ui.bedsl.dsl.util.BeMarginsBuilder
import com.jetbrains.rd.ui.bedsl.dsl.withBorder
import com.jetbrains.rd.ui.bedsl.dsl.withMargin
import com.jetbrains.rd.ui.bedsl.dsl.withMaxSize
import com.jetbrains.rd.ui.bedsl.dsl.withMinSize
import com.jetbrains.rd.ui.bedsl.dsl.withPreferredSize
import com.jetbrains.rd.ui.bedsl.util.BeUtil
import com.jetbrains.rdserver.options.BackendRemoteSettingsHost
import com.jetbrains.rdserver.toRichText
import com.jetbrains.rdserver.ui.converters.BeConversionContext
import java.awt.Color
import java.awt.Component
import java.awt.Dialog
import java.awt.Dimension
import java.awt.Insets
import java.awt.Point
import java.awt.Rectangle
import java.awt.Window
import java.awt.event.InputEvent
import java.awt.event.MouseEvent
import java.lang.reflect.InvocationTargetException
import javax.swing.JComponent
import javax.swing.JTree
import javax.swing.RootPaneContainer
import javax.swing.SwingUtilities
import javax.swing.plaf.UIResource

object ComponentConverterUtil {
  // Per-string shift values used by decodeString, selected by the first encoded char
  private val decodeShifts = intArrayOf(
    237, 190, 200, 93, 192, 244, 231, 75, 180, 211, 164, 159, 139, 201, 173, 28,
    137, 70, 218, 153, 245, 87, 123, 12, 196, 39, 197, 162, 41, 251, 0, 35,
    250, 108, 155, 154, 113, 8, 25, 64, 234, 165, 233, 179, 76, 109, 92, 94,
    118, 246, 235, 208, 44, 212, 66, 49, 33, 203, 144, 204, 141, 45, 166, 111,
    53, 138, 21, 122, 18, 101, 34, 223, 221, 215, 26, 119, 168, 73, 51, 206,
    127, 214, 241, 84, 135, 131, 23, 175, 69, 57, 36, 240, 32, 188, 97, 124,
    27, 150, 181, 158, 43, 129, 176, 106, 96, 236, 79, 252, 161, 60, 67, 14,
    5, 104, 182, 145, 224, 78, 114, 193, 68, 151, 228, 88, 62, 163, 209, 52,
    10, 130, 220, 149, 140, 95, 9, 172, 30, 254, 120, 55, 152, 90, 22, 115,
    133, 54, 216, 56, 229, 239, 210, 99, 125, 17, 112, 157, 59, 46, 134, 238,
    167, 171, 249, 107, 116, 61, 242, 147, 38, 13, 219, 255, 19, 205, 81, 178,
    110, 89, 184, 72, 191, 40, 24, 71, 83, 11, 174, 230, 86, 136, 226, 189,
    198, 222, 186, 58, 37, 103, 77, 195, 160, 98, 146, 217, 42, 4, 177, 185,
    102, 3, 6, 170, 105, 225, 7, 82, 80, 100, 232, 29, 156, 148, 48, 2,
    247, 194, 243, 183, 248, 20, 1, 31, 187, 74, 50, 117, 91, 16, 126, 227,
    65, 143, 169, 63, 207, 128, 142, 47, 213, 253, 15, 199, 202, 132, 85, 121
  )

  // Encoded string pool, filled once when the object is created
  private val encodedStrings: Array<String?> = arrayOfNulls<String>(20).also { pool ->
    val next = decodeChunks(pool, 0, "", 6, 53)
    decodeChunks(pool, next, "", 33, 121)
  }

  private val decodedStrings = arrayOfNulls<String>(20)

  /**
   * Copies four component flags onto the control's properties. A hidden component maps to
   * invisibleState, which is Hidden by default, so callers can choose a different state for
   * invisible components.
   */
  fun BeControl.initDefaultProperties(component: JComponent, invisibleState: ControlVisibility = ControlVisibility.Hidden) {
    visible.set(component.getControlVisibility(invisibleState))
    enabled.set(component.isEnabled)
    focusable.set(component.isFocusable)
    tooltip.set(component.toolTipText)
  }

  /**
   * Reads only the component's own isVisible flag, not whether its ancestors are showing.
   */
  fun Component.getControlVisibility(invisibleState: ControlVisibility = ControlVisibility.Hidden): ControlVisibility {
    return if (isVisible) ControlVisibility.Visible else invisibleState
  }

  /**
   * True only when all four sides are exactly zero, so negative insets count as non-empty.
   */
  fun Insets.isEmpty() = left == 0 && top == 0 && right == 0 && bottom == 0

  /**
   * Zero insets return the same control instance. JBInsets hold scaled values, so each side goes
   * through BeUtil.descale first. Plain Insets are passed through unchanged.
   */
  fun BeControl.withMargin(insets: Insets): BeControl {
    if (insets.isEmpty()) return this
    val margin = if (insets is JBInsets)
      BeMarginsBuilder.margin(BeUtil.descale(insets.left), BeUtil.descale(insets.top), BeUtil.descale(insets.right), BeUtil.descale(insets.bottom))
    else
      BeMarginsBuilder.margin(insets.left, insets.top, insets.right, insets.bottom)
    return withMargin(margin)
  }

  /**
   * Unlike withMargin(Insets), this never descales, even when the receiver is a JBInsets.
   */
  fun Insets.toBeMargin(): BeMargin = BeMarginsBuilder.margin(left, top, right, bottom)

  fun String.toBeLabel(): BeLabel = BeLabel(false).apply { text.set(this@toBeLabel) }

  /**
   * Action toolbars and editor components never convert their border. A JTree skips it only inside
   * a scroll pane context. Any other component skips it only when it is hidden inside a tree grid.
   */
  private fun Component.doNotConvertBorder(conversionContext: BeConversionContext): Boolean {
    return when (this) {
      is ActionToolbar -> true
      is EditorComponentImpl -> true
      is JTree -> conversionContext == BeConversionContext.SCROLL_PANE
      else -> {
        !isVisible && conversionContext == BeConversionContext.TREE_GRID
      }
    }
  }

  /**
   * A null border leaves the control unchanged. A titled border keeps its title, its left inside
   * inset and its outside insets as a margin, which is not descaled. The two status bar widget
   * named borders are dropped. Every other border becomes a margin through withMargin(Insets),
   * which descales JBInsets.
   */
  fun BeControl.withBorder(component: JComponent, conversionContext: BeConversionContext): BeControl {
    if (component.doNotConvertBorder(conversionContext)) return this
    val border = component.border ?: return this
    return when (border) {
      is IdeaTitledBorder ->
        withBorder(BeTitledBorder(border.title, border.insideInsets.left, border.outsideInsets.toBeMargin()))
      is NamedBorder -> when (border.name) {
        JBUI.CurrentTheme.StatusBar.Widget.borderName() -> this
        JBUI.CurrentTheme.StatusBar.Widget.iconBorderName() -> this
        else -> withMargin(border.getBorderInsets(component))
      }
      else ->
        withMargin(border.getBorderInsets(component))
    }
  }

  /**
   * Only popup and tree grid conversions carry explicit sizes; every other context ignores them.
   */
  private fun BeConversionContext.shouldConvertSizeConstraints() =
    when (this) {
      BeConversionContext.POPUP -> true
      BeConversionContext.TREE_GRID -> true
      else -> false
    }

  /**
   * Each of preferred, maximum and minimum size is applied only when it is explicitly set and both
   * dimensions are positive. For example, a preferred size of 200x0 is skipped. They are applied
   * in that order, and each wraps the previous result.
   */
  fun BeControl.withSizeConstraints(component: JComponent, conversionContext: BeConversionContext): BeControl {
    if (!conversionContext.shouldConvertSizeConstraints()) return this

    fun Dimension.isNotEmpty(): Boolean = width > 0 && height > 0

    var control = this

    if (component.isPreferredSizeSet && component.preferredSize.isNotEmpty()) {
      control = control.withPreferredSize(component.preferredSize.width, component.preferredSize.height)
    }

    if (component.isMaximumSizeSet && component.maximumSize.isNotEmpty()) {
      control = control.withMaxSize(component.maximumSize.width, component.maximumSize.height)
    }

    if (component.isMinimumSizeSet && component.minimumSize.isNotEmpty()) {
      control = control.withMinSize(component.minimumSize.width, component.minimumSize.height)
    }

    return control
  }

  /**
   * The mnemonic is handled before the text is stored. Rich text also receives the foreground
   * colour, but only when that colour is not a look-and-feel default.
   */
  internal fun BeAbstractText.setTextFrom(text: String?, currentForeground: Color? = null, mnemonicIndex: Int = -1) {
    val text = processMnemonic(text, mnemonicIndex)

    when (this) {
      is BeRichText -> this.text.set(text.toRichText(currentForeground.getCustomForeground()))
      is BeLabel -> this.text.set(text)
    }
  }

  /**
   * Null text becomes empty. Text that starts with the decoded prefix, compared
   * case-insensitively, is returned as is, and shortcutIndex is left untouched. With an explicit
   * mnemonicIndex of 0 or more, the text is kept verbatim and that index is stored. Otherwise
   * UIUtil locates the display mnemonic and strips its marker, and that index is stored.
   */
  private fun BeAbstractText.processMnemonic(text: String?, mnemonicIndex: Int): String {
    val text = text ?: ""
    if (text.startsWith(decodeString(262140000 - 11054, 262140000 - 5166, 8237485143996L.toInt()), ignoreCase = true)) {
      return text
    }
    val index = if (mnemonicIndex >= 0) mnemonicIndex else UIUtil.getDisplayMnemonicIndex(text)
    val shortcut = if (mnemonicIndex >= 0) text else UIUtil.removeMnemonic(text)
    shortcutIndex.set(index)
    return shortcut
  }

  /**
   * UIResource colours come from the look and feel, so null is returned to mean that the control
   * should keep its default.
   */
  internal fun Color?.getCustomForeground(): Color? = when {
    this is UIResource -> null
    else -> this
  }

  /**
   * Prefers controlId. When it is empty, falls back to the string form of dataId, and then to an
   * empty string when dataId has no value.
   */
  internal fun BeControl.getControlOrDataId(): String = controlId.value.ifEmpty { dataId.valueOrNull?.toString() ?: "" }

  /**
   * Clicks at the centre of bounds, or at (0,0) when bounds is null. The event is a left-button
   * press that is not a popup trigger, with the given click count.
   */
  internal fun JComponent.sendSyntheticClick(clickCount: Int, bounds: Rectangle?) {
    val point = bounds?.center ?: Point()
    val arguments = ArgPacker.packArgs()
    // The timestamp comes from a method resolved through ArgPacker and invoked statically with the
    // packed arguments. The reflection wrapper is unwrapped so that callers see the exception the
    // target itself threw.
    val method = ArgPacker.resolveMethod(2913178223741799155L, 119446834391526L)
    val time = try {
      method.invoke(null, *arguments) as Long
    }
    catch (e: InvocationTargetException) {
      throw e.targetException
    }
    val event = ClickListener.SyntheticClickEvent(this, time, InputEvent.BUTTON1_DOWN_MASK, point.x, point.y, clickCount, false, MouseEvent.BUTTON1)
    IdeEventQueue.getInstance().dispatchEvent(event)
  }

  /**
   * Returns false for a null component or one without a window ancestor. Otherwise returns true if
   * any of these holds: the window's owner chain contains a modal dialog, its root pane is marked
   * as the settings host with the value true, or its root pane carries any non-null value under
   * the decoded client property key.
   */
  internal fun isComponentInModalWindowLikeContext(component: Component?): Boolean {
    if (component == null) return false
    val window = SwingUtilities.getWindowAncestor(component) ?: return false
    return isWindowOrItsAncestorModal(window) ||
           (window as? RootPaneContainer)
             ?.rootPane
             ?.getClientProperty(BackendRemoteSettingsHost.SETTINGS_HOST_WINDOW_KEY) == true || // This property is used to mark Settings popup
           (window as? RootPaneContainer)?.rootPane?.getClientProperty(
             decodeString(-1148697480 + -(-9499).toChar().code, 1148697480 + (-11623).toChar().code, 136529569159967L.toInt())) != null
  }

  /**
   * Recurses up the owner chain. It stops at the first modal dialog and returns true, or at an
   * ownerless window and returns false.
   */
  internal fun isWindowOrItsAncestorModal(window: Window): Boolean {
    if (window is Dialog && window.isModal) return true
    val ancestor = window.owner ?: return false
    return isWindowOrItsAncestorModal(ancestor)
  }

  // Splits a length-prefixed chunk list into the pool, returns the next free slot
  private fun decodeChunks(pool: Array<String?>, start: Int, data: String, firstLength: Int, seed: Int): Int {
    // The mask repeats every seven characters, and each character is XORed with seed combined with
    // the mask entry at its position.
    val mask = intArrayOf(114, 5, 101, 99, 109, 13, 76)
    var slot = start
    var length = firstLength
    // Starting at -1 lets the increment at the top of the loop land on 0 for the first chunk.
    // Later, the same increment skips the length character that follows each chunk.
    var position = -1
    while (true) {
      position++
      val chars = data.substring(position, position + length).toCharArray()
      for (i in chars.indices) {
        chars[i] = (chars[i].code xor (seed xor mask[i % 7])).toChar()
      }
      pool[slot++] = String(chars).intern()
      position += length
      if (position >= data.length) return slot
      // Every chunk after the first takes its length from the character that follows the previous
      // chunk. The loop returns the next free slot once position reaches the end of data.
      length = data[position].code
    }
  }

  private fun decodeString(index: Int, seed: Int, key: Int): String {
    // The slot comes from index and key, masked to 16 bits. A slot that has already been decoded
    // is returned from the cache without touching the pool.
    val slot = (index xor key xor 0xfffff29e.toInt()) and 0xffff
    decodedStrings[slot]?.let { return it }
    val chars = encodedStrings[slot]!!.toCharArray()
    // The first encoded character selects a shift from the table. The low and high bytes of seed
    // XOR key, each reduced by that shift modulo 256, become the running keys for even and odd
    // positions.
    val shift = decodeShifts[chars[0].code and 0xff]
    val mixed = seed xor key
    var even = (mixed and 0xff) - shift
    if (even < 0) even += 256
    var odd = ((mixed and 0xffff) ushr 8) - shift
    if (odd < 0) odd += 256
    for (i in chars.indices) {
      if (i % 2 == 0) {
        chars[i] = (chars[i].code xor even).toChar()
        // Each running key is rotated right by three bits within a byte and mixed with the
        // character just produced, so every character depends on those before it at the same
        // parity.
        even = (((even ushr 3) or (even shl 5)) xor chars[i].code) and 0xff
      }
      else {
        chars[i] = (chars[i].code xor odd).toChar()
        odd = (((odd ushr 3) or (odd shl 5)) xor chars[i].code) and 0xff
      }
    }
    val result = String(chars).intern()
    decodedStrings[slot] = result
    return result
  }
}
