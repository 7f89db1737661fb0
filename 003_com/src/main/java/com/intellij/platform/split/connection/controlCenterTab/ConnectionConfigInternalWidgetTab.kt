/*
 * Builds a scrollable BeDSL tab for viewing and editing connection settings, backed by a model
 * that the subclass supplies. getControl first binds that model to the given lifetime and then
 * assembles four parts: an enable checkbox with a reset link, a text shown while disabled, and
 * collapsible panels for ping delays, transport and wire state, and per-property connection
 * settings. The model's enabled property decides whether the disabled text or the connection
 * panels are shown. The reset link rechecks whether the stored component state differs from its
 * defaults whenever an editable value changes. Grid ids, bundle keys and error texts come from a
 * string table in the companion object that is decoded lazily.
 */
package com.intellij.platform.split.connection.controlCenterTab

import com.intellij.openapi.components.BaseState
import com.intellij.openapi.components.StoredProperty
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.NlsSafe
import com.intellij.platform.split.connection.controlCenterTab.property.ConnectionConfigDurationProperty
import com.intellij.platform.split.connection.controlCenterTab.property.ConnectionConfigIntProperty
import com.intellij.platform.split.connection.controlCenterTab.property.ConnectionConfigProperty
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeFontStyle
import com.jetbrains.ide.model.uiautomation.BeLink
import com.jetbrains.ide.model.uiautomation.BeScrollbarPolicy
import com.jetbrains.ide.model.uiautomation.BeSizingType
import com.jetbrains.ide.model.uiautomation.ValidationStates
import com.jetbrains.rd.platform.codeWithMe.PlatformSplitBundle
import com.jetbrains.rd.ui.bedsl.button
import com.jetbrains.rd.ui.bedsl.link
import com.jetbrains.rd.ui.bedsl.dsl.combobox
import com.jetbrains.rd.ui.bedsl.dsl.scrollablePanel
import com.jetbrains.rd.ui.bedsl.dsl.textBox
import com.jetbrains.rd.ui.bedsl.dsl.verticalGrid
import com.jetbrains.rd.ui.bedsl.dsl.withMargin
import com.jetbrains.rd.ui.bedsl.dsl.withMaxSize
import com.jetbrains.rd.ui.bedsl.dsl.withMinSize
import com.jetbrains.rd.ui.bedsl.dsl.label
import com.jetbrains.rd.ui.bedsl.dsl.withCustomTextStyle
import com.jetbrains.rd.ui.bedsl.dsl.checkbox
import com.jetbrains.rd.ui.bedsl.dsl.withValidationRule
import com.jetbrains.rd.ui.bedsl.dsl.SpanGridBuilder
import com.jetbrains.rd.ui.bedsl.dsl.VerticalGridBuilder
import com.jetbrains.rd.ui.bedsl.dsl.util.ValidationCheckResult
import com.jetbrains.rd.ui.bedsl.extensions.inCollapsiblePanel
import com.jetbrains.rd.ui.bedsl.extensions.setVisibility
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.Property

import kotlin.time.DurationUnit

import org.jetbrains.annotations.ApiStatus

/**
 * Subclasses provide the model and the actions behind the drop buttons; the base class owns the
 * layout, the validation and the reset logic.
 */
@ApiStatus.Internal
abstract class ConnectionConfigInternalWidgetTab : ConnectionConfigInternalWidgetCustomizationSingleSide {

  /**
   * Set when getControl opens its lifetime bracket and cleared to null when that lifetime
   * terminates; the model getter reads it.
   */
  private var _model : ConnectionConfigInternalWidgetModel? = null

  /**
   * Defaults to the widget service's answer and ignores project, so an override can narrow
   * availability per project.
   */
  open fun isAvailable(project: Project): Boolean {
    return service<ConnectionConfigurationWidgetService>().isAvailable()
  }

  /**
   * Called from getControl inside the lifetime bracket; the returned model is then subscribed to
   * proxy state and has its wire stats updater started on the same lifetime.
   */
  abstract fun getModel(lifetime: Lifetime, project: Project) : ConnectionConfigInternalWidgetModel
  /**
   * Invoked by the transport row's button with the project passed to getControl.
   */
  abstract fun dropTransport(project: Project)
  /**
   * Invoked by the wire row's button with the project passed to getControl.
   */
  abstract fun dropWire(project: Project)

  /**
   * Read by every panel builder; throws IllegalStateException whenever no model is bound, for
   * example before getControl runs or after its lifetime ends.
   */
  protected val model : ConnectionConfigInternalWidgetModel
    get() = _model ?: throw IllegalStateException(decodeString(230027850 + 42746, -230027850 - 39765, 86199763564453L.toInt()))

  open fun getControl(lifetime: Lifetime, project: Project): BeControl {
    // The opening block stores the new model and the closing block clears it on termination. It
    // has to run before the panel builders below, because each of them reads model.
    lifetime.bracketIfAlive({
      val newModel = getModel(lifetime, project).apply {
        subscribeOnProxyState(lifetime)
        startWireStatsUpdater(lifetime)
      }
      _model = newModel
    }, {
      _model = null
    })
    return scrollablePanel(scrollbarPolicy = BeScrollbarPolicy.VERTICAL) {
      val enableTogglePanel = verticalGrid {
        enableTogglePanel(this, lifetime)
      }
      val disabledTextPanel = verticalGrid {
        disabledTextPanel(this)
      }
      val connectionPanel = verticalGrid {
        pingPanel(this, lifetime)
        connectionStatePanel(this, lifetime, project)
        connectionConfigPanel(this, lifetime)
        addAdditionalPanels(this, lifetime, project)
      }
      // enabled is nullable, and null counts as off: null or false shows the disabled text and
      // hides the connection panel, and only true does the reverse.
      model.enabledProperty.advise(lifetime) { enabled ->
        disabledTextPanel.setVisibility(enabled == null || enabled == false)
        connectionPanel.setVisibility(enabled == true)
      }

      // The three grids are created first so the advise above can keep references to them, and
      // only then placed into rows in a fixed order: toggle, disabled text, connection.
      verticalGrid {
        row {
          enableTogglePanel
        }
        row {
          disabledTextPanel
        }
        row {
          connectionPanel
        }
      }.withMargin(15, 20, 20, 20)
    }
  }

  /**
   * Called after the connection config panel is added, so rows appended here sit at the end of the
   * connection panel and share its visibility.
   */
  open fun addAdditionalPanels(grid: VerticalGridBuilder, lifetime: Lifetime, project: Project) {
    // do nothing
  }

  /**
   * A single row: the checkbox is bound two-way to model.enabledProperty, and the reset link
   * shares the same grid row beside it.
   */
  private fun enableTogglePanel(panel: VerticalGridBuilder, lifetime: Lifetime) {
    panel.row {
      verticalGrid(decodeString(1843368480 + 26508, 1843368480 + 23730, 129714758883164L.toInt())) {
        newRowChild(BeSizingType.Fit, BeSizingType.Fit) {
          checkbox(
            label = PlatformSplitBundle.message(decodeString(-1037287980 + 44623, -1037287980 + 42253, 106018009973456L.toInt())),
            property = model.enabledProperty,
            lifetime = lifetime
          )
        }
        existingRowChild(BeSizingType.Fit) {
          createResetButton(lifetime)
        }
      }
    }
  }

  /**
   * True only when the widget service reports enabled and at least one stored property whose name
   * is not listed in propertiesExpandState differs from its default.
   */
  private fun requireReset(): Boolean =
    service<ConnectionConfigurationWidgetService>().isEnabled &&
    !isEqualToDefault(model.componentState) { property -> propertiesExpandState.none { it == property.name } }

  /**
   * Keeps the state's stored properties that pass filter. Returns true when none remain, otherwise
   * true only if every kept property equals its default. Example: with three kept properties where
   * the second differs, the result is false. The && stops calling isEqualToDefault after the first
   * mismatch, but the loop itself still runs to the end.
   */
  private fun isEqualToDefault(state : BaseState, filter : (StoredProperty<Any>) ->  Boolean = { true }) : Boolean {
    val propertiesToCheck = state.__getProperties().filter(filter)
    if (propertiesToCheck.isEmpty()) return true
    var defaultPropertiesEqual = true
    propertiesToCheck.forEach { prop ->
      defaultPropertiesEqual = defaultPropertiesEqual && prop.isEqualToDefault()
    }
    return defaultPropertiesEqual
  }

  /**
   * Shown while enabled is null or false, indented by DISABLED_LABEL_MARGIN_LEFT (27).
   */
  private fun disabledTextPanel(panel: VerticalGridBuilder) {
    panel.row {
      label(PlatformSplitBundle.message(decodeString(813420420 - 11810, 813420420 + 3093, 95257266245526L.toInt()))).withMargin(DISABLED_LABEL_MARGIN_LEFT)
    }
  }

  /**
   * Clicking the link calls model.resetConfiguration. Its visibility is then recomputed from
   * several subscriptions, and the most recent event decides it.
   */
  private fun createResetButton(lifetime: Lifetime) : BeLink {
    val resetLink = link(PlatformSplitBundle.message(decodeString(1489348410 + 52396, 1489348410 + 33571, 130136019672350L.toInt())), lifetime) {
      model.resetConfiguration()
    }
    // When enabled changes, the link is shown only if enabled is true and requireReset also holds.
    model.enabledProperty.advise(lifetime) { enable ->
      resetLink.setVisibility(enable == true && requireReset())
    }
    // For the ping delays, an empty text also shows the link, and this handler does not consult
    // enabled. Example: clearing the direct delay box shows the link even when nothing differs
    // from its default.
    model.delayPingDirectProperty.subscribeOnChange (lifetime) { durationEntry -> resetLink.setVisibility(durationEntry.value.isEmpty() || requireReset()) }
    model.delayPingUiProperty.subscribeOnChange (lifetime) { durationEntry -> resetLink.setVisibility(durationEntry.value.isEmpty() || requireReset()) }
    // Every connection config property triggers a fresh requireReset check when it changes.
    model.connectionConfigProperties.forEach { prop ->
      prop.subscribeOnChange (lifetime) {
        resetLink.setVisibility(requireReset())
      }
    }
    // Sets the initial visibility before any change events arrive.
    resetLink.setVisibility(requireReset())
    return resetLink
  }

  /**
   * Two ping rows, direct then UI. The collapsible panel starts from
   * componentState.pingPanelExpanded and writes the flag back each time it is toggled.
   */
  private fun pingPanel(panel: VerticalGridBuilder, lifetime: Lifetime) {
    panel.row {
      val pingPanel = verticalGrid(decodeString(505274850 - 32683, -505274850 + 46353, 113627149536510L.toInt())) {
        createPingRow(this, lifetime, PingKind.DIRECT)
        createPingRow(this, lifetime, PingKind.UI)
      }
      pingPanel.inCollapsiblePanel(
        PlatformSplitBundle.message(decodeString(505274850 - 32684, 505274850 - 41387, 113627149536510L.toInt())),
        model.componentState.pingPanelExpanded)
      .apply { isExpanded.advise(lifetime) { model.componentState.pingPanelExpanded = it } }
    }
  }

  /**
   * Adds one five-cell row: the kind's description, the live ping value, a label, the delay text
   * box and the unit combo box. kind picks which pair of model properties backs the row.
   */
  private fun createPingRow(grid: SpanGridBuilder, lifetime: Lifetime, kind: PingKind) {
    val pingView = when(kind) {
      PingKind.DIRECT -> model.pingsDirectProperty
      PingKind.UI -> model.pingUiProperty
    }
    val durationProperty = when(kind) {
      PingKind.DIRECT -> model.delayPingDirectProperty
      PingKind.UI -> model.delayPingUiProperty
    }
    // Non-numeric delay text is cleared before the text box is bound, so "abc" becomes "" while
    // "250" is kept. toLongOrNull accepts longs while validation accepts only ints, so
    // "3000000000" is kept here yet shown as invalid.
    if (durationProperty.value.value.toLongOrNull() == null) {
      durationProperty.value.set("")
    }

    grid.newRowChild(BeSizingType.Fit, BeSizingType.Fit) {
      label(kind.description).withSubItemMargin()
    }
    grid.existingRowChild(BeSizingType.Fit) {
      // The monospace font and the 50-wide minimum keep this column steady as ping values change
      // length.
      label(pingView, lifetime).withCustomTextStyle(BeFontStyle.MONOSPACE).withMinSize(w = 50).withMargin(20)
    }
    grid.existingRowChild(BeSizingType.Fit) {
      label(PlatformSplitBundle.message(decodeString(1313321400 + 11971, -1313321400 - 8470, 109047906307760L.toInt()))).withMargin(25)
    }
    grid.existingRowChild(BeSizingType.Fit) {
      // Bound two-way to the delay text, and checked on every edit with
      // intValueTextBoxValidationRule.
      textBox(durationProperty.value, lifetime)
        .withValidationRule(lifetime, ::intValueTextBoxValidationRule)
        .withMargin(5)
    }
    grid.existingRowChild(BeSizingType.Fit) {
      durationUnitComboBox(lifetime, durationProperty)
    }
  }

  /**
   * Groups the transport and wire rows. The expansion state is stored in
   * componentState.connectionStatePanelExpanded.
   */
  private fun connectionStatePanel(panel: VerticalGridBuilder, lifetime: Lifetime, project: Project) {
    panel.row {
      val connectionStatePanel = verticalGrid(decodeString(-949995360 - 61020, -950126430 + 65031, 40914808513678L.toInt())) {
        transportPanel(this, lifetime, project)
        wirePanel(this, lifetime, project)
      }
      connectionStatePanel.inCollapsiblePanel(
        PlatformSplitBundle.message(decodeString(-949995360 - 61021, 950126430 - 57439, 40914808513678L.toInt())),
        model.componentState.connectionStatePanelExpanded)
        .apply { isExpanded.advise(lifetime) { model.componentState.connectionStatePanelExpanded = it } }
    }
  }

  /**
   * In the transport row, Fill sizing lets the speed text take the row's leftover width, and the
   * button calls the subclass's dropTransport.
   */
  private fun transportPanel(grid: SpanGridBuilder, lifetime: Lifetime, project: Project) {
    grid.newRowChild(BeSizingType.Fit, BeSizingType.Fit) {
      label(PlatformSplitBundle.message(decodeString(136968150 + 34973, 136968150 + 58671, 22337987899071L.toInt()))).withSubItemMargin()
    }
    grid.existingRowChild(BeSizingType.Fill) {
      label(model.transportSpeedStateProperty, lifetime).withCustomTextStyle(BeFontStyle.MONOSPACE)
    }
    grid.existingRowChild(BeSizingType.Fit) {
      button(PlatformSplitBundle.message(decodeString(-1745852400 - 36939, 1745852400 + 55723, 136156504144138L.toInt())), lifetime) {
        dropTransport(project)
      }.withMargin(20)
    }
  }

  /**
   * Laid out like the transport row, except the state label uses Fit sizing; the button calls
   * dropWire.
   */
  private fun wirePanel(grid: SpanGridBuilder, lifetime: Lifetime, project: Project) {
    grid.newRowChild(BeSizingType.Fit, BeSizingType.Fit) {
      label(PlatformSplitBundle.message(decodeString(-152958690 - 21130, -152958690 - 31288, 120169042958426L.toInt()))).withSubItemMargin()
    }
    grid.existingRowChild(BeSizingType.Fit) {
      label(model.wireConnectionStateProperty, lifetime).withCustomTextStyle(BeFontStyle.MONOSPACE)
    }
    grid.existingRowChild(BeSizingType.Fit) {
      button(PlatformSplitBundle.message(decodeString(-2074707030 - 5598, -2074707030 - 23625, 58486644378381L.toInt())), lifetime) {
        dropWire(project)
      }.withMargin(20)
    }
  }

  /**
   * Third collapsible panel. Its expansion state is stored in
   * componentState.connectionConfigPanelExpanded.
   */
  private fun connectionConfigPanel(panel: VerticalGridBuilder, lifetime: Lifetime) {
    panel.row {
      val configPanel = verticalGrid(decodeString(2053735830 + 10266, -2053735830 - 13560, 33520165995376L.toInt())) {
        connectionControlPanel(this, lifetime)
      }
      configPanel.inCollapsiblePanel(
        PlatformSplitBundle.message(decodeString(2053735830 + 10269, -2053735830 - 20072, 33520165995376L.toInt())),
        model.componentState.connectionConfigPanelExpanded)
      .apply { isExpanded.advise(lifetime) { model.componentState.connectionConfigPanelExpanded = it } }
    }
  }

  private fun connectionControlPanel(grid: SpanGridBuilder, lifetime: Lifetime) {
    // grid is statically a SpanGridBuilder, so this call resolves to the overload below, which
    // adds the property rows, and not to the VerticalGridBuilder overload.
    connectionConfigPanel(grid, lifetime)
  }

  /**
   * Rows follow the order of model.connectionConfigProperties; an empty list leaves the panel
   * empty.
   */
  private fun connectionConfigPanel(grid: SpanGridBuilder, lifetime: Lifetime) {
    model.connectionConfigProperties.forEach { prop ->
      addConnectionConfigProperty(grid, lifetime, prop)
    }
  }

  /**
   * Adds one row per property: its name, its value text box, then a unit combo box for durations
   * or a fixed suffix label for ints.
   */
  private fun addConnectionConfigProperty(grid: SpanGridBuilder, lifetime: Lifetime, property: ConnectionConfigProperty<*>) {
    grid.newRowChild(BeSizingType.Fit, BeSizingType.Fit) {
      label(property.name).withSubItemMargin()
    }
    // Uses the same clearing rule as the ping delays: text that does not parse as a Long is
    // replaced with "" before binding.
    if (property.value.value.toLongOrNull() == null) {
      property.value.set("")
    }
    grid.existingRowChild(BeSizingType.Fit) {
      textBox(property.value, lifetime)
        .withValidationRule(lifetime, ::intValueTextBoxValidationRule)
        .withMargin(10)
    }
    // The trailing control is built before its cell is added. Any property type other than
    // duration or int fails here with error, so a new property type needs its own branch.
    val control = when (property) {
      is ConnectionConfigDurationProperty -> durationUnitComboBox(lifetime, property)
      is ConnectionConfigIntProperty -> label(Property(property.suffix), lifetime)
      else -> error(decodeString(-1617665940 + 52316, -1617665940 + 61510, 19058387501619L.toInt()))
    }
    grid.existingRowChild(BeSizingType.Fit) {
      control.withMargin(5)
    }
  }

  /**
   * Accepts only text that parses as an Int of 0 or more. "" and "1.5" fail the first check, "-3"
   * fails the second, and "0" or "42" pass. A failure carries a message, while a pass carries no
   * message and the validationPassed state.
   */
  private fun intValueTextBoxValidationRule(valueString: String): ValidationCheckResult {
    val intValue = valueString.toIntOrNull()
    return when {
      intValue == null -> ValidationCheckResult(decodeString(-1022083860 - 11290, -1022083860 - 12255, 108818313510440L.toInt()))
      intValue < 0 -> ValidationCheckResult(decodeString(-1022083860 - 11287, 1022083860 + 5128, 108818313510440L.toInt()))
      else -> ValidationCheckResult(null, null, ValidationStates.validationPassed)
    }
  }

  /**
   * The combo box is bound two-way to the property's unit and offers durationUnitValues, with each
   * item rendered by shorten. Its width is capped at 150.
   */
  private fun durationUnitComboBox(lifetime: Lifetime, property: ConnectionConfigDurationProperty): BeControl {
    return combobox(
      property = property.unit,
      lifetime = lifetime,
      values = ConnectionConfigInternalWidgetModel.durationUnitValues,
      itemToString = { label(shorten(it)) }
    ).withMargin(5).withMaxSize(w = 150)
  }

  /**
   * Common left indent of 20 for the label in the first cell of each sub-row.
   */
  protected fun BeControl.withSubItemMargin(): BeControl {
    return withMargin(SUB_ITEM_MARGIN_LEFT)
  }

  /**
   * Property names that requireReset skips when comparing the component state with its defaults.
   * The array is decoded once per instance, when the instance is constructed.
   */
  private val propertiesExpandState : Array<String> = arrayOf(
    decodeString(202896360 - 22064, 202896360 - 25151, 134372143952721L.toInt()),
    decodeString(202896360 - 22063, 202896360 - 21885, 134372143952721L.toInt()),
    decodeString(202896360 - 22062, 202896360 - 24440, 134372143952721L.toInt()),
    decodeString(202896360 - 22061, -202896360 + 13203, 134372143952721L.toInt()),
  )

  @NlsSafe
  private fun shorten(unit: DurationUnit): String {
    return when (unit) {
      DurationUnit.MILLISECONDS -> decodeString(1013040030 - 11741, -1013040030 + 2123, 35986517949246L.toInt())
      else -> unit.name
    }
  }

  companion object {
    private const val SUB_ITEM_MARGIN_LEFT = 20
    private const val DISABLED_LABEL_MARGIN_LEFT = 27

    // Encoded string table, unpacked once; entries are decoded lazily by decodeString
    private val encodedStrings: Array<String?>
    /**
     * Parallel to encodedStrings. Each slot is filled by the first decodeString call for its index
     * and reused after that.
     */
    private val decodedStrings: Array<String?>

    /**
     * Both unpack calls fill one 44-slot table. The second starts at the count returned by the
     * first, so their entries follow on without overlapping.
     */
    init {
      val strings = arrayOfNulls<String>(44)
      val count = unpackStrings("", 17, 57, strings, 0)
      unpackStrings("", 73, 88, strings, count)
      encodedStrings = strings
      decodedStrings = arrayOfNulls(44)
    }

    // Splits a packed blob into length-prefixed segments and xors each char with the key
    private fun unpackStrings(packed: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
      // The first segment has length firstLength. After each segment, the next char holds the
      // length of the segment that follows. Example: with firstLength 3, the chars at 0..2 form
      // entry one, packed[3] gives the next length, and entry two starts at 4. The function
      // returns the slot index just past the last entry it wrote.
      var count = start
      var length = firstLength
      var offset = -1
      while (true) {
        // offset starts at -1, so this increment puts the first segment at 0 and makes later
        // segments skip their length char.
        offset++
        val chars = packed.substring(offset, offset + length).toCharArray()
        for (index in chars.indices) {
          // The mask cycles with period 7 over the char position within the segment and is xored
          // together with key before being applied.
          val mask = when (index % 7) {
            0 -> 56
            1 -> 61
            2 -> 60
            3 -> 69
            4 -> 58
            5 -> 71
            else -> 26
          }
          chars[index] = (chars[index].code xor (key xor mask)).toChar()
        }
        target[count++] = String(chars).intern()
        offset += length
        if (offset >= packed.length) return count
        length = packed[offset].code
      }
    }

    /**
     * Derives a table index from selector, salt and a constant, keeping only the low 16 bits. The
     * entry is decoded on its first request, and every later call returns the cached string.
     */
    private fun decodeString(selector: Int, keySource: Int, salt: Int): String {
      val index = (selector xor salt xor 0xffffeee9.toInt()) and 0xffff
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        // The low byte of the entry's first char picks a seed from this 256-case table; the seed
        // is then taken off both key bytes below.
        val seed = when (chars[0].code and 0xff) {
          0 -> 3
          1 -> 84
          2 -> 96
          3 -> 245
          4 -> 132
          5 -> 195
          6 -> 213
          7 -> 147
          8 -> 208
          9 -> 21
          10 -> 8
          11 -> 251
          12 -> 118
          13 -> 193
          14 -> 62
          15 -> 107
          16 -> 42
          17 -> 172
          18 -> 43
          19 -> 14
          20 -> 136
          21 -> 34
          22 -> 207
          23 -> 229
          24 -> 67
          25 -> 128
          26 -> 186
          27 -> 175
          28 -> 25
          29 -> 9
          30 -> 5
          31 -> 232
          32 -> 222
          33 -> 204
          34 -> 58
          35 -> 53
          36 -> 253
          37 -> 95
          38 -> 240
          39 -> 157
          40 -> 124
          41 -> 56
          42 -> 123
          43 -> 22
          44 -> 59
          45 -> 201
          46 -> 29
          47 -> 0
          48 -> 98
          49 -> 181
          50 -> 139
          51 -> 182
          52 -> 75
          53 -> 155
          54 -> 238
          55 -> 81
          56 -> 108
          57 -> 82
          58 -> 220
          59 -> 190
          60 -> 44
          61 -> 63
          62 -> 79
          63 -> 152
          64 -> 2
          65 -> 235
          66 -> 87
          67 -> 38
          68 -> 228
          69 -> 51
          70 -> 164
          71 -> 92
          72 -> 180
          73 -> 121
          74 -> 52
          75 -> 13
          76 -> 153
          77 -> 156
          78 -> 27
          79 -> 4
          80 -> 199
          81 -> 206
          82 -> 141
          83 -> 31
          84 -> 145
          85 -> 242
          86 -> 76
          87 -> 104
          88 -> 237
          89 -> 218
          90 -> 176
          91 -> 188
          92 -> 65
          93 -> 126
          94 -> 197
          95 -> 30
          96 -> 45
          97 -> 247
          98 -> 142
          99 -> 37
          100 -> 233
          101 -> 248
          102 -> 85
          103 -> 133
          104 -> 17
          105 -> 160
          106 -> 78
          107 -> 6
          108 -> 161
          109 -> 111
          110 -> 148
          111 -> 94
          112 -> 40
          113 -> 162
          114 -> 106
          115 -> 36
          116 -> 205
          117 -> 170
          118 -> 163
          119 -> 55
          120 -> 100
          121 -> 50
          122 -> 140
          123 -> 28
          124 -> 183
          125 -> 159
          126 -> 77
          127 -> 177
          128 -> 83
          129 -> 125
          130 -> 60
          131 -> 211
          132 -> 243
          133 -> 61
          134 -> 194
          135 -> 68
          136 -> 109
          137 -> 120
          138 -> 217
          139 -> 89
          140 -> 71
          141 -> 138
          142 -> 129
          143 -> 189
          144 -> 57
          145 -> 69
          146 -> 97
          147 -> 18
          148 -> 26
          149 -> 91
          150 -> 41
          151 -> 179
          152 -> 20
          153 -> 135
          154 -> 185
          155 -> 174
          156 -> 49
          157 -> 209
          158 -> 39
          159 -> 110
          160 -> 143
          161 -> 178
          162 -> 127
          163 -> 73
          164 -> 212
          165 -> 151
          166 -> 167
          167 -> 230
          168 -> 80
          169 -> 236
          170 -> 168
          171 -> 19
          172 -> 116
          173 -> 24
          174 -> 144
          175 -> 250
          176 -> 249
          177 -> 146
          178 -> 16
          179 -> 234
          180 -> 46
          181 -> 215
          182 -> 254
          183 -> 252
          184 -> 99
          185 -> 158
          186 -> 7
          187 -> 103
          188 -> 210
          189 -> 191
          190 -> 12
          191 -> 10
          192 -> 105
          193 -> 15
          194 -> 119
          195 -> 66
          196 -> 72
          197 -> 11
          198 -> 117
          199 -> 231
          200 -> 169
          201 -> 226
          202 -> 223
          203 -> 32
          204 -> 198
          205 -> 149
          206 -> 203
          207 -> 137
          208 -> 200
          209 -> 227
          210 -> 70
          211 -> 184
          212 -> 131
          213 -> 214
          214 -> 216
          215 -> 221
          216 -> 88
          217 -> 171
          218 -> 134
          219 -> 192
          220 -> 112
          221 -> 48
          222 -> 202
          223 -> 173
          224 -> 33
          225 -> 113
          226 -> 1
          227 -> 187
          228 -> 101
          229 -> 255
          230 -> 90
          231 -> 115
          232 -> 166
          233 -> 150
          234 -> 86
          235 -> 219
          236 -> 246
          237 -> 239
          238 -> 74
          239 -> 244
          240 -> 196
          241 -> 93
          242 -> 225
          243 -> 23
          244 -> 35
          245 -> 114
          246 -> 122
          247 -> 154
          248 -> 64
          249 -> 54
          250 -> 165
          251 -> 224
          252 -> 130
          253 -> 241
          254 -> 102
          else -> 47
        }
        // keySource xor salt supplies two key bytes: the low byte is used for even positions and
        // the next byte for odd positions. Each has the seed subtracted and is wrapped into
        // 0..255. Example: a low byte of 10 with seed 20 gives -10, which becomes 246.
        val mixed = keySource xor salt
        var evenKey = (mixed and 0xff) - seed
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - seed
        if (oddKey < 0) {
          oddKey += 256
        }
        // After each char, its key is rotated right by 3 within 8 bits and xored with the char
        // just decoded. Each output therefore depends on all earlier chars of the same parity, so
        // an entry can only be decoded from its start.
        for (position in chars.indices) {
          if (position % 2 == 0) {
            chars[position] = (chars[position].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
          } else {
            chars[position] = (chars[position].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
          }
        }
        // The result is interned and cached in decodedStrings under the same index.
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }
}
