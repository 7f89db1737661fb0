/*
 * Renders a clickable toolbar widget made of an icon, a status indicator and a host name, all kept
 * in step with an action's Presentation. A property listener copies Presentation changes into the
 * child labels. Mouse events from the panel, and for one toolbar place also from its children,
 * drive rollover and pressed flags. Those flags pick the pop state, which sets the painted
 * background, and a release while hovered runs the action. A companion holds a table of strings
 * that are transformed on first use and cached, and these supply the property names, the place and
 * the color key.
 */
package com.jetbrains.thinclient.unattendedHost.controlCenter.ui

import com.intellij.icons.AllIcons
import com.intellij.ide.DataManager
import com.intellij.ide.HelpTooltip
import com.intellij.ide.ui.UISettings
import com.intellij.internal.statistic.collectors.fus.ui.persistence.ToolbarClicksCollector
import com.intellij.openapi.actionSystem.ActionButtonComponent
import com.intellij.openapi.actionSystem.ActionToolbar
import com.intellij.openapi.actionSystem.ActionUiKind
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.actionSystem.ex.ActionButtonLook
import com.intellij.openapi.actionSystem.ex.ActionManagerEx
import com.intellij.openapi.wm.impl.customFrameDecorations.header.toolbar.getHeaderBackgroundColor
import com.intellij.ui.ExperimentalUI
import com.intellij.ui.JBColor
import com.intellij.util.ui.JBUI
import com.intellij.util.ui.accessibility.ScreenReader
import com.jetbrains.thinclient.unattendedHost.controlCenter.StatusLabelUpdate
import com.jetbrains.thinclient.unattendedHost.controlCenter.UnattendedHostMenuLabelAction
import java.awt.AWTEvent
import java.awt.Color
import java.awt.Dimension
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.Insets
import java.awt.Rectangle
import java.awt.RenderingHints
import java.awt.event.MouseEvent
import java.awt.geom.RoundRectangle2D
import javax.swing.BorderFactory
import javax.swing.BoxLayout
import javax.swing.Icon
import javax.swing.JPanel
import org.jetbrains.annotations.Nls

/**
 * Acts as an ActionButtonComponent, so the shared button look and the header background helpers
 * can read its pop state like a regular toolbar button.
 */
internal class HostLabelDropdown(
  private val action: AnAction,
  private val place: String,
  private val presentation: Presentation,
) : JPanel(), ActionButtonComponent {
  /**
   * Whether hostLabel is a child right now, starting true because init adds it; updateShowState
   * compares against it so the label is never added or removed twice.
   */
  private var _shouldShow = true

  val newUiBorders: Insets = JBUI.CurrentTheme.MainToolbar.Dropdown.borderInsets()

  /**
   * Each child label re-sends its own mouse events to the panel through fixHoveringOnMainToolbar,
   * so hovering a child can also count as hovering the panel.
   */
  private val iconLabel = object : IconLabel(AllIcons.Debugger.Console) {
    override fun processMouseEvent(e: MouseEvent) {
      super.processMouseEvent(e)
      fixHoveringOnMainToolbar(e)
    }
  }

  private val hostLabel = object : HostLabel() {
    override fun processMouseEvent(e: MouseEvent) {
      super.processMouseEvent(e)
      fixHoveringOnMainToolbar(e)
    }
  }

  private val statusLabel = object : StatusLabel() {
    override fun processMouseEvent(e: MouseEvent) {
      super.processMouseEvent(e)
      fixHoveringOnMainToolbar(e)
    }
  }

  private val look = ActionButtonLook.SYSTEM_LOOK

  /**
   * Runs after look is assigned, because look is declared above this block, but before myRollover
   * and myMouseDown get their initializers; until then they hold the JVM default of false.
   */
  init {
    layout = BoxLayout(this, BoxLayout.X_AXIS)
    isOpaque = false
    border = BorderFactory.createEmptyBorder()
    if (ExperimentalUI.isNewUI()) {
      border = JBUI.Borders.emptyTop(3)
    }

    background = JBColor.PanelBackground
    // Keyboard focus is only possible while a screen reader is active, so the SELECTED pop state
    // can only arise then.
    isFocusable = ScreenReader.isActive()
    // Mouse events reach processMouseEvent even when no MouseListener is registered on the panel.
    enableEvents(AWTEvent.MOUSE_EVENT_MASK)

    if (presentation.text != null) {
      hostLabel.text = presentation.text
    }

    iconLabel.setIcon(presentation.icon)

    // Shows any status already stored on the Presentation, since the listener below only sees
    // later changes.
    presentation.getClientProperty(UnattendedHostMenuLabelAction.STATUS_KEY)
      ?.let { (status, tooltip) -> statusLabel.updateStatus(status, tooltip) }

    // Each matching name in the first block updates one piece, either the host text, the tooltip
    // or the icon, and then returns. A value of the wrong type is ignored, except the tooltip,
    // where it becomes null and removes the tooltip.
    presentation.addPropertyChangeListener { event ->
      when (event.propertyName) {
        decryptString(12, 47609) -> {
          (event.newValue as? String)?.let { text = it }
          return@addPropertyChangeListener
        }
        decryptString(13, 29750) -> {
          tooltipText = event.newValue as? String
          return@addPropertyChangeListener
        }

        decryptString(14, 58433) -> {
          (event.newValue as? Icon)?.let(iconLabel::setIcon)
          return@addPropertyChangeListener
        }
      }

      // The status key is matched by its string form because property change events carry only a
      // name; a newValue that is not a StatusLabelUpdate is ignored.
      when (event.propertyName) {
        UnattendedHostMenuLabelAction.STATUS_KEY.toString() -> (event.newValue as? StatusLabelUpdate)?.let { (status, tooltip) ->
          statusLabel.updateStatus(status, tooltip)
        }
      }
    }

    // At this point the pop state is NORMAL, unless the panel already owns focus, so this normally
    // resolves to the named theme color.
    background = getBackgroundColor()

    // The child order gives icon, then status, then host name from left to right on the X-axis
    // BoxLayout.
    add(iconLabel)
    add(statusLabel)
    add(hostLabel)
  }

  // show / hide the host label when the requested state changes
  fun updateShowState(shouldShow: Boolean) {
    // Re-adding appends hostLabel at the end, which matches its original last position, so the
    // order stays icon, status, host.
    if (shouldShow) {
      if (!_shouldShow) {
        add(hostLabel)
      }
    } else {
      if (_shouldShow) {
        remove(hostLabel)
      }
    }
    _shouldShow = shouldShow
  }

  /**
   * Reads and writes the host label directly; the panel keeps no copy of the text.
   */
  private var text: @Nls(capitalization = Nls.Capitalization.Title) String
    get() = hostLabel.text
    set(value) {
      hostLabel.text = value
    }
  /**
   * Reads the host label's tooltip, while writes go through updateToolTipText, which installs the
   * tooltip on the panel.
   */
  private var tooltipText: @Nls(capitalization = Nls.Capitalization.Sentence) String?
    get() = hostLabel.toolTipText
    set(value) {
      updateToolTipText(value)
    }

  /**
   * myRollover is true between ENTERED and EXITED, and myMouseDown between an accepted press and
   * release; together with isEnabled they decide getPopState.
   */
  private var myRollover: Boolean = false
  private var myMouseDown: Boolean = false

  override fun paintComponent(g: Graphics) {
    if (ExperimentalUI.isNewUI()) {
      paintBackgroundNewUi(g)
    }
    else {
      look.paintBackground(g, this)
    }
  }

  /**
   * Paints nothing in the NORMAL state, so only hover, press or focus show a highlight.
   */
  private fun paintBackgroundNewUi(g: Graphics) {
    if (getPopState() == ActionButtonComponent.NORMAL) {
      return
    }
    val iR = Rectangle(size)
    // A null color, returned when the host label is hidden during hover or press, skips the fill
    // entirely.
    val bgColor = getBackgroundColor() ?: return
    // Draws on a copy so the antialiasing hints and color do not leak into the caller's Graphics;
    // the finally block disposes it even if painting throws.
    val g2 = g.create() as Graphics2D
    try {
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
      g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_NORMALIZE)
      val arc = JBUI.CurrentTheme.MainToolbar.Button.hoverArc().float

      g2.color = bgColor
      // Fills the whole component bounds, starting at 0,0 from Rectangle(size), with the theme's
      // hover corner arc.
      g2.fill(RoundRectangle2D.Float(iR.x.toFloat(), iR.y.toFloat(), iR.width.toFloat(), iR.height.toFloat(), arc, arc))
    }
    finally {
      g2.dispose()
    }
  }

  override fun updateUI() {
    if (ExperimentalUI.isNewUI()) {
      super.updateUI()
    }
    // look is still null while the JPanel constructor calls updateUI
    else if (look != null) {
      look.updateUI()
    }
  }

  private fun updateToolTipText(@Nls description: String?) {
    // When IDE help tooltips are off, a plain Swing tooltip is used and any HelpTooltip is left
    // alone.
    if (!UISettings.isIdeHelpTooltipEnabled) {
      toolTipText = description
      return
    }
    // Removes the previous HelpTooltip first so repeated updates do not stack several on the
    // panel.
    HelpTooltip.dispose(this)

    // A null or empty description leaves the panel with no HelpTooltip.
    if (!description.isNullOrEmpty()) {
      HelpTooltip()
        .setDescription(description)
        .installOn(this)
    }
  }

  /**
   * Returns true when a press or release should be ignored: any event with the meta modifier, or
   * any button other than BUTTON1.
   */
  private fun checkSkipPressForEvent(e: MouseEvent): Boolean {
    return if (e.isMetaDown) {
      true
    }
    else e.getButton() != MouseEvent.BUTTON1 // only the first (usually left) button is handled
  }

  private fun performAction(e: MouseEvent) {
    // The event is built before the enabled check, so a disabled panel still creates it but
    // returns without running anything.
    val context = DataManager.getInstance().getDataContext(this)
    val event = AnActionEvent.createEvent(context, presentation, place, ActionUiKind.TOOLBAR, e)
    if (!isEnabled) {
      return
    }
    val manager = event.actionManager
    // The action runs inside performWithActionCallbacks, which wraps actionPerformed with the
    // action manager's before and after callbacks and reports whether it actually ran.
    val result = (manager as ActionManagerEx).performWithActionCallbacks(action, event) { actionPerformed(event) }
    // If the action did not run, no click is recorded and the toolbar is not refreshed.
    if (!result.isPerformed) {
      return
    }

    if (event.inputEvent is MouseEvent) {
      ToolbarClicksCollector.record(action, place, e, event.dataContext)
    }
    // Asks the enclosing toolbar, if there is one, to refresh its actions' presentations after the
    // click.
    ActionToolbar.findToolbarBy(this)?.updateActionsAsync()
  }

  private fun actionPerformed(event: AnActionEvent) {
    HelpTooltip.hide(this)
    action.actionPerformed(event)
  }

  internal fun fixHoveringOnMainToolbar(e: MouseEvent) {
    // Only for the one place string compared here are child events forwarded; elsewhere children
    // handle their own events only.
    if (place != decryptString(6, 6862)) {
      return
    }
    // The forwarded event still has the child as its source and child coordinates, but the handler
    // below only reads its id, button and modifiers. Leaving one child and entering the next gives
    // EXITED then ENTERED, so rollover ends up true.
    processMouseEvent(e)
  }

  /**
   * Listeners run first through super; an event they consume does not change the pressed or
   * rollover state.
   */
  override fun processMouseEvent(e: MouseEvent) {
    super.processMouseEvent(e)
    if (e.isConsumed) {
      return
    }

    val skipPress = checkSkipPressForEvent(e)
    when (e.id) {
      MouseEvent.MOUSE_PRESSED -> {
        // Ignored presses leave myMouseDown false, so the state never shows PUSHED for them.
        if (skipPress || !isEnabled) {
          return
        }
        myMouseDown = true
        repaint()
      }

      MouseEvent.MOUSE_RELEASED -> {
        if (skipPress || !isEnabled) {
          return
        }
        myMouseDown = false
        // The action runs only if the pointer is still over the component on release; pressing and
        // then dragging out cancels the click because EXITED cleared myRollover.
        if (myRollover) {
          performAction(e)
        }
        repaint()
      }

      MouseEvent.MOUSE_ENTERED -> {
        myRollover = true
        repaint()
      }

      MouseEvent.MOUSE_EXITED -> {
        myRollover = false
        repaint()
      }
    }
  }

  override fun getPreferredSize(): Dimension {
    // Width comes from the BoxLayout of the children, but height is pinned to the toolbar's
    // minimum button height so the widget lines up with other buttons.
    return Dimension(super.getPreferredSize().width, ActionToolbar.DEFAULT_MINIMUM_BUTTON_SIZE.height)
  }

  /**
   * Rollover only counts while enabled: PUSHED while the mouse is down and POPPED otherwise.
   * Without rollover the result is SELECTED when the panel owns focus, else NORMAL.
   */
  override fun getPopState(): Int {
    if (myRollover && isEnabled) {
      return if (myMouseDown) ActionButtonComponent.PUSHED else ActionButtonComponent.POPPED
    }
    return if (isFocusOwner) ActionButtonComponent.SELECTED else ActionButtonComponent.NORMAL
  }

  private fun getBackgroundColor(): Color? {
    when (this.getPopState()) {
      ActionButtonComponent.PUSHED, ActionButtonComponent.POPPED -> {
        // With the host label hidden, hover and press produce no highlight color.
        if (!_shouldShow) return null
        return getHeaderBackgroundColor(this, getPopState())
      }
    }

    // NORMAL and SELECTED both use a named theme color, falling back to the foreground color when
    // the key is not defined.
    return JBColor.namedColor(decryptString(11, 15749), JBColor.foreground())
  }

  private companion object {
    /**
     * Both arrays have 15 slots, addressed by the index that decryptString receives; entries in
     * decryptedStrings stay null until first requested.
     */
    private val encryptedStrings = arrayOfNulls<String>(15)
    private val decryptedStrings = arrayOfNulls<String>(15)

    init {
      val count = unpackStrings("", 6, 113, 0)
      unpackStrings("", 11, 30, count)
    }

    // Splits a packed block into length-prefixed chunks and unmasks each one.
    private fun unpackStrings(packed: String, firstLength: Int, key: Int, start: Int): Int {
      // Slots are filled starting at start, and the returned count lets a second call continue
      // where the first stopped.
      var count = start
      var length = firstLength
      var pos = 0
      while (true) {
        // The first chunk's length is the parameter; every later chunk's length is the char code
        // of the single char that follows the previous chunk.
        val chars = packed.substring(pos, pos + length).toCharArray()
        for (i in chars.indices) {
          // The mask repeats every 7 chars and is combined with key, so the same char at positions
          // 0 and 7 is changed the same way.
          val mask = when (i % 7) {
            0 -> 47
            1 -> 71
            2 -> 39
            3 -> 89
            4 -> 67
            5 -> 85
            else -> 123
          }
          chars[i] = (chars[i].code xor (key xor mask)).toChar()
        }
        encryptedStrings[count++] = String(chars).intern()
        pos += length
        if (pos >= packed.length) {
          return count
        }
        // The length char itself is skipped by pos++ and is not part of any chunk.
        length = packed[pos].code
        pos++
      }
    }

    // Decrypts an entry of the string table once and caches the result.
    private fun decryptString(index: Int, key: Int): String {
      // Returns the cached result on repeat calls, so the transformation runs once per index.
      decryptedStrings[index]?.let { return it }
      val chars = encryptedStrings[index]!!.toCharArray()
      // The first char's low byte selects a shift from the table, and values outside 0 to 254 use
      // the else branch.
      val shift = when (chars[0].code and 0xff) {
        0 -> 167
        1 -> 90
        2 -> 81
        3 -> 234
        4 -> 171
        5 -> 182
        6 -> 132
        7 -> 32
        8 -> 64
        9 -> 98
        10 -> 216
        11 -> 165
        12 -> 236
        13 -> 25
        14 -> 119
        15 -> 186
        16 -> 181
        17 -> 246
        18 -> 95
        19 -> 116
        20 -> 162
        21 -> 228
        22 -> 77
        23 -> 155
        24 -> 220
        25 -> 139
        26 -> 214
        27 -> 123
        28 -> 253
        29 -> 58
        30 -> 203
        31 -> 202
        32 -> 248
        33 -> 174
        34 -> 199
        35 -> 91
        36 -> 235
        37 -> 133
        38 -> 113
        39 -> 185
        40 -> 80
        41 -> 107
        42 -> 243
        43 -> 26
        44 -> 79
        45 -> 2
        46 -> 168
        47 -> 177
        48 -> 8
        49 -> 18
        50 -> 227
        51 -> 73
        52 -> 187
        53 -> 143
        54 -> 88
        55 -> 48
        56 -> 146
        57 -> 14
        58 -> 204
        59 -> 226
        60 -> 7
        61 -> 29
        62 -> 158
        63 -> 245
        64 -> 104
        65 -> 39
        66 -> 12
        67 -> 46
        68 -> 151
        69 -> 68
        70 -> 35
        71 -> 47
        72 -> 57
        73 -> 150
        74 -> 82
        75 -> 53
        76 -> 201
        77 -> 50
        78 -> 242
        79 -> 196
        80 -> 153
        81 -> 169
        82 -> 34
        83 -> 241
        84 -> 184
        85 -> 62
        86 -> 173
        87 -> 254
        88 -> 111
        89 -> 75
        90 -> 100
        91 -> 176
        92 -> 108
        93 -> 67
        94 -> 30
        95 -> 118
        96 -> 250
        97 -> 99
        98 -> 136
        99 -> 93
        100 -> 233
        101 -> 238
        102 -> 89
        103 -> 195
        104 -> 170
        105 -> 134
        106 -> 208
        107 -> 240
        108 -> 4
        109 -> 27
        110 -> 112
        111 -> 19
        112 -> 11
        113 -> 55
        114 -> 192
        115 -> 222
        116 -> 221
        117 -> 101
        118 -> 160
        119 -> 142
        120 -> 223
        121 -> 148
        122 -> 130
        123 -> 198
        124 -> 49
        125 -> 22
        126 -> 175
        127 -> 94
        128 -> 114
        129 -> 213
        130 -> 59
        131 -> 76
        132 -> 189
        133 -> 152
        134 -> 172
        135 -> 60
        136 -> 70
        137 -> 3
        138 -> 244
        139 -> 40
        140 -> 6
        141 -> 15
        142 -> 66
        143 -> 159
        144 -> 140
        145 -> 239
        146 -> 122
        147 -> 211
        148 -> 164
        149 -> 105
        150 -> 117
        151 -> 43
        152 -> 252
        153 -> 131
        154 -> 237
        155 -> 251
        156 -> 205
        157 -> 218
        158 -> 23
        159 -> 145
        160 -> 217
        161 -> 106
        162 -> 97
        163 -> 188
        164 -> 210
        165 -> 190
        166 -> 52
        167 -> 231
        168 -> 137
        169 -> 16
        170 -> 72
        171 -> 232
        172 -> 28
        173 -> 5
        174 -> 56
        175 -> 180
        176 -> 135
        177 -> 147
        178 -> 183
        179 -> 78
        180 -> 212
        181 -> 141
        182 -> 209
        183 -> 42
        184 -> 38
        185 -> 178
        186 -> 45
        187 -> 24
        188 -> 103
        189 -> 225
        190 -> 191
        191 -> 230
        192 -> 36
        193 -> 120
        194 -> 128
        195 -> 161
        196 -> 157
        197 -> 126
        198 -> 54
        199 -> 166
        200 -> 124
        201 -> 1
        202 -> 102
        203 -> 129
        204 -> 194
        205 -> 249
        206 -> 17
        207 -> 10
        208 -> 51
        209 -> 115
        210 -> 74
        211 -> 109
        212 -> 200
        213 -> 87
        214 -> 20
        215 -> 92
        216 -> 63
        217 -> 121
        218 -> 65
        219 -> 215
        220 -> 163
        221 -> 44
        222 -> 144
        223 -> 33
        224 -> 247
        225 -> 149
        226 -> 31
        227 -> 219
        228 -> 154
        229 -> 255
        230 -> 224
        231 -> 127
        232 -> 83
        233 -> 13
        234 -> 197
        235 -> 69
        236 -> 207
        237 -> 84
        238 -> 96
        239 -> 229
        240 -> 110
        241 -> 9
        242 -> 0
        243 -> 61
        244 -> 41
        245 -> 37
        246 -> 179
        247 -> 86
        248 -> 193
        249 -> 21
        250 -> 138
        251 -> 156
        252 -> 71
        253 -> 206
        254 -> 85
        else -> 125
      }
      // Even positions start from the key's low byte minus the shift, wrapped into 0 to 255; for
      // example a low byte of 10 with a shift of 20 gives -10, which becomes 246.
      var even = (key and 0xff) - shift
      if (even < 0) {
        even += 256
      }
      // Odd positions start from bits 8 to 15 of the key, adjusted the same way.
      var odd = ((key and 0xffff) ushr 8) - shift
      if (odd < 0) {
        odd += 256
      }
      // Even and odd positions use separate running bytes, so each char's result depends on every
      // earlier char of the same parity.
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor even).toChar()
          // Rotates the byte right by 3 within 8 bits and mixes in the just-produced char; for
          // example 1 rotates to 32.
          even = (((even ushr 3) or (even shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor odd).toChar()
          odd = (((odd ushr 3) or (odd shl 5)) xor chars[i].code) and 0xff
        }
      }
      val result = String(chars).intern()
      // Stores the interned result so later calls with this index return it without using key
      // again.
      decryptedStrings[index] = result
      return result
    }
  }
}
