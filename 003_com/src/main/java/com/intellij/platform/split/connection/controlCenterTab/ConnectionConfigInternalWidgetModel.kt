/*
 * Builds the view model behind a connection settings widget. It exposes ping readings, artificial
 * ping delays, connection timeouts and live wire status as reactive properties bound to the given
 * lifetime. At construction, saved values from componentState are copied into the editable
 * properties, and edits are then written back to that state. Delay edits reach the transport
 * through the current session's wire delay controller, or through a UI-thread delay processor. The
 * enabled flag is kept in step with ConnectionConfigurationWidgetService and with message-bus
 * notifications. Internal strings are stored encoded and decoded on first use into a shared cache.
 */
package com.intellij.platform.split.connection.controlCenterTab

import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.thisLogger
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.mapIntoUiProperty
import com.intellij.openapi.rd.util.launchChildOnUi
import com.intellij.openapi.rd.util.launchNonUrgentBackground
import com.intellij.platform.split.connection.controlCenterTab.property.ConnectionConfigDurationProperty
import com.intellij.platform.split.connection.controlCenterTab.property.ConnectionConfigProperty
import com.intellij.platform.split.connection.controlCenterTab.property.ConnectionPropertyFactory
import com.intellij.platform.split.connection.controlCenterTab.state.ConnectionConfigDurationStateProperty
import com.intellij.platform.split.connection.controlCenterTab.state.ConnectionConfigurationWidgetState
import com.intellij.platform.split.connection.settings.timeouts.ConnectionTimeouts
import com.intellij.platform.split.connection.channel.ConnectingState
import com.intellij.platform.split.connection.registry2.WireEntryRegistry
import com.intellij.platform.split.connection.widget.WireStatsPresentationUtil
import com.intellij.platform.split.connection.widget.WireStatsRegistryService
import com.intellij.util.application
import com.jetbrains.rd.platform.util.subscribe
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.adviseNotNull
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.jetbrains.annotations.ApiStatus
import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * Abstract members are read by property initializers during this class's construction, so
 * overrides run before the subclass's own initializers.
 */
@ApiStatus.Internal
abstract class ConnectionConfigInternalWidgetModel(
  protected val lifetime: Lifetime,
  private val project: Project,
) {

  companion object {
    // XOR masks applied to the characters of each packed string segment, by position modulo 7
    private val SEGMENT_MASKS = intArrayOf(120, 2, 16, 69, 53, 5, 44)

    // Key offsets of the string cipher, selected by the first character of an encoded string
    private val KEY_OFFSETS = intArrayOf(
      68, 226, 65, 220, 102, 47, 204, 171, 162, 121,
      48, 145, 52, 105, 137, 174, 20, 157, 168, 71,
      207, 84, 144, 19, 122, 199, 153, 250, 161, 77,
      149, 86, 27, 2, 210, 132, 254, 235, 175, 61,
      191, 213, 166, 200, 224, 82, 63, 165, 118, 112,
      36, 100, 150, 142, 125, 214, 103, 193, 79, 242,
      232, 155, 239, 46, 44, 238, 34, 3, 151, 9,
      152, 169, 109, 225, 147, 95, 51, 201, 126, 76,
      88, 21, 18, 249, 253, 245, 208, 38, 203, 223,
      177, 158, 74, 70, 32, 159, 104, 92, 26, 31,
      181, 42, 81, 251, 59, 135, 228, 10, 188, 54,
      252, 114, 66, 93, 124, 234, 78, 141, 117, 11,
      53, 115, 167, 138, 28, 139, 107, 99, 39, 216,
      240, 156, 29, 212, 186, 217, 43, 23, 231, 192,
      90, 94, 49, 116, 1, 195, 62, 178, 7, 241,
      206, 182, 67, 123, 16, 50, 69, 130, 248, 227,
      233, 72, 73, 170, 37, 24, 33, 176, 5, 247,
      120, 4, 98, 221, 219, 17, 140, 87, 8, 143,
      211, 83, 15, 194, 55, 179, 205, 255, 129, 244,
      0, 57, 108, 185, 134, 189, 183, 14, 133, 91,
      96, 209, 172, 128, 154, 35, 237, 222, 80, 202,
      111, 30, 246, 146, 163, 12, 160, 110, 190, 45,
      6, 229, 218, 101, 148, 41, 196, 60, 184, 75,
      13, 136, 243, 187, 131, 89, 173, 106, 97, 215,
      113, 236, 64, 40, 119, 127, 197, 198, 180, 22,
      56, 85, 58, 230, 25, 164)

    /**
     * Filled once when the companion is created; decryptString reads these slots by computed
     * index.
     */
    private val encodedStrings: Array<String?> = unpackStrings()
    /**
     * Cache of decoded strings, one slot per encoded slot, so each string is decoded at most once.
     */
    private val decodedStrings = arrayOfNulls<String>(27)

    private val logger = thisLogger()
    /**
     * Leaves MILLISECONDS, SECONDS, MINUTES, HOURS and DAYS as the units offered.
     */
    val durationUnitValues = DurationUnit.entries - DurationUnit.NANOSECONDS - DurationUnit.MICROSECONDS

    /**
     * Fills the 27 slots from two blocks; the second block starts writing at the count returned by
     * the first, so the blocks never overlap.
     */
    private fun unpackStrings(): Array<String?> {
      val strings = arrayOfNulls<String>(27)
      val count = unpackBlock("", 8, 20, strings, 0)
      unpackBlock("", 13, 70, strings, count)
      return strings
    }

    // A block is a run of segments; every segment after the first is preceded by a character holding its length
    private fun unpackBlock(data: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
      var count = start
      var length = firstLength
      var index = 0
      while (true) {
        // The segment is decoded with the block key, combined per character with SEGMENT_MASKS.
        target[count++] = xorDecode(data.substring(index, index + length), key, SEGMENT_MASKS)
        index += length
        if (index >= data.length) return count
        // The character after a segment gives the next segment's length by its char code, and
        // index then skips past it.
        length = data[index].code
        index++
      }
    }

    private fun xorDecode(data: String, key: Int, masks: IntArray): String {
      val chars = data.toCharArray()
      var i = 0
      do {
        // Each character is XORed with key XOR masks[i % 7], so the mask pattern repeats every
        // seven characters.
        chars[i] = (chars[i].code xor (key xor masks[i % 7])).toChar()
        i++
      }
      while (i < chars.size)
      return String(chars).intern()
    }

    // Decodes an encoded string once and caches the result
    private fun decryptString(selector: Int, keyBits: Int, seed: Int): String {
      // Masking with 0xffff keeps only the low 16 bits, and the result selects the cache slot.
      val index = (selector xor seed xor 0xabf) and 0xffff
      decodedStrings[index]?.let { return it }
      val chars = encodedStrings[index]!!.toCharArray()
      // The low byte of the first encoded character picks the offset, so one offset serves the
      // whole string.
      val offset = KEY_OFFSETS[chars[0].code and 0xff]
      val mixed = keyBits xor seed
      // Subtracting the offset can go negative; adding 256 wraps it into 0..255, e.g. 10 - 200 +
      // 256 = 66.
      var evenKey = (mixed and 0xff) - offset
      if (evenKey < 0) evenKey += 256
      // The odd-position key comes from bits 8..15 of the mixed value in the same way.
      var oddKey = ((mixed and 0xffff) ushr 8) - offset
      if (oddKey < 0) oddKey += 256
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // The key is rotated right by three bits within a byte and XORed with the decoded
          // character, so each key depends on all earlier output at its parity; for example, key 1
          // rotates to 32.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      decodedStrings[index] = decoded
      return decoded
    }
  }

  abstract val componentState: ConnectionConfigurationWidgetState

  abstract fun getUiPings(project: Project): IPropertyView<Int>

  abstract fun getDirectPings(project: Project): IPropertyView<Int>

  abstract val wireStorage: WireEntryRegistry

  /**
   * Starts from the service flag; changes are written back to the service by the init block.
   */
  val enabledProperty: IProperty<Boolean> = Property(service<ConnectionConfigurationWidgetService>().isEnabled)

  /**
   * Re-renders each ping count as padded text on the UI thread for as long as lifetime lasts.
   */
  val pingsDirectProperty: IPropertyView<String> = getDirectPings(project).mapIntoUiProperty(lifetime) { delayPresentation(it) }

  val pingUiProperty: IPropertyView<String> = getUiPings(project).mapIntoUiProperty(lifetime) { delayPresentation(it) }

  /**
   * Holds the delay applied to the transport, derived from the direct ping delay by
   * toTransportDelay; it must be declared before wireConnectionStateProperty, whose handlers read
   * it.
   */
  private val delayPingDirectOneSideProperty: IProperty<Duration> = Property(Duration.ZERO)

  /**
   * Edits are handled only when toKotlinDurationOrNull gives a duration; values that do not
   * convert are ignored.
   */
  val delayPingDirectProperty: ConnectionConfigDurationProperty = ConnectionPropertyFactory.createDurationProperty(
    lifetime, decryptString(775391747, 775418656, 43848096514233L.toInt()), unit = DurationUnit.MILLISECONDS) { it.toKotlinDurationOrNull()?.let(::onDirectPingDelayChanged) }

  val delayPingUiProperty: ConnectionConfigDurationProperty = ConnectionPropertyFactory.createDurationProperty(
    lifetime, decryptString(775391744, 775402133, 43848096514233L.toInt()), unit = DurationUnit.MILLISECONDS) { it.toKotlinDurationOrNull()?.let(::onUiPingDelayChanged) }

  /**
   * Only the two ping delays; resetConfiguration combines them with connectionConfigProperties.
   */
  private val _pingDelayProperties: Array<ConnectionConfigProperty<*>> = arrayOf(delayPingDirectProperty, delayPingUiProperty)

  /**
   * Rewritten every 500 ms by startWireStatsUpdater once it runs.
   */
  val transportSpeedStateProperty: IProperty<String> = Property("")

  /**
   * Without a connection for the current client, an error is logged and a fixed NOT_CONNECTED text
   * is shown with no further updates.
   */
  val wireConnectionStateProperty: IPropertyView<String> = run {
    val storage = wireStorage
    val extWire = storage.findConnection(ClientSessionsUtil.getCurrentSession(application).clientId)
    if (extWire == null) {
      logger.error(decryptString(775391745, -775418699, 43848096514233L.toInt()))
      Property(ConnectingState.NOT_CONNECTED.toString())
    }
    else {
      // Each registered connection, not only the current one, gets the stored delay again when it
      // reports connected, but only while the widget is enabled.
      for (entry in storage.connections) {
        entry.channel.wire.connected.advise(lifetime) { isConnected ->
          if (isConnected) {
            val service = service<ConnectionConfigurationWidgetService>()
            if (service.isEnabled) {
              entry.channel.wire.extension?.delayController?.setDelay(delayPingDirectOneSideProperty.value)
            }
          }
        }
      }
      // The status text follows only the current client's connection.
      extWire.channel.wire.connectionState.mapIntoUiProperty(lifetime) { it.toString() }
    }
  }

  /**
   * Each timeout property is built on first access from the current ConnectionTimeouts value, and
   * it writes accepted edits back through the matching setter.
   */
  private val connectionIdleTimeoutProperty by lazy {
    ConnectionPropertyFactory.createDurationProperty(lifetime, ConnectionTimeouts.connectionIdleTimeout()) {
      it.toKotlinDurationOrNull()?.let { duration -> ConnectionTimeouts.setConnectionIdleTimeout(duration) }
    }
  }

  private val pingsIntervalProperty by lazy {
    ConnectionPropertyFactory.createDurationProperty(lifetime, ConnectionTimeouts.pingsInterval()) {
      it.toKotlinDurationOrNull()?.let { duration -> ConnectionTimeouts.setPingsInterval(duration) }
    }
  }

  private val transportLifetimeTerminationDelayProperty by lazy {
    ConnectionPropertyFactory.createDurationProperty(lifetime, ConnectionTimeouts.transportLifetimeTerminationDelay()) {
      it.toKotlinDurationOrNull()?.let { duration -> ConnectionTimeouts.setTransportLifetimeTerminationDelay(duration) }
    }
  }

  private val _connectionConfigProperties: Array<ConnectionConfigProperty<*>> = arrayOf(
    connectionIdleTimeoutProperty,
    pingsIntervalProperty,
    transportLifetimeTerminationDelayProperty)

  /**
   * Subclasses may override this to show a different set of properties; resetConfiguration uses
   * whichever array is returned.
   */
  open val connectionConfigProperties: Array<ConnectionConfigProperty<*>>
    get() = _connectionConfigProperties

  private val allConfigProperties
    get() = _pingDelayProperties + connectionConfigProperties

  private val uiThreadDelayProcessor = ConnectionWidgetDelayableUiProcessor(lifetime.coroutineScope)

  /**
   * Runs after every property above exists; saved values are applied before change subscriptions
   * are made, so applying them does not write back into componentState.
   */
  init {
    applyValuesFromState()
    subscribeStateOnPropertiesChange()
    uiThreadDelayProcessor.launchUiDelaysProcessor()

    enabledProperty.adviseNotNull(lifetime) { enabled ->
      val service = service<ConnectionConfigurationWidgetService>()
      service.isEnabled = enabled
    }

    // Pushes the transport delay to the current client's wire only while the widget is enabled;
    // with no wire extension it only logs.
    delayPingDirectOneSideProperty.advise(lifetime) { transportDelay ->
      val wireExt = wireStorage.findWireExtension(ClientSessionsUtil.getCurrentSession(application).clientId)
      if (wireExt == null) {
        logger.info(decryptString(-677772757, -677763811, 135028799047820L.toInt()))
      }
      else {
        val service = service<ConnectionConfigurationWidgetService>()
        if (service.isEnabled) {
          wireExt.delayController.setDelay(transportDelay)
        }
      }
    }
  }

  /**
   * Until the given lifetime ends, each state notification sets enabledProperty, and the init
   * block then copies that value to the service.
   */
  fun subscribeOnProxyState(lifetime: Lifetime) {
    application.messageBus.subscribe(lifetime, ConnectionConfigurationWidgetInternalListener.TOPIC, object : ConnectionConfigurationWidgetInternalListener {
      // Decoded with its own mask table rather than SEGMENT_MASKS.
      private val traceLogPrefix = xorDecode("", 19, intArrayOf(65, 112, 79, 76, 42, 118, 2))
      override fun onStateChanged(state: Boolean) {
        if (logger.isTraceEnabled) {
          logger.trace(traceLogPrefix + state.toString())
        }
        enabledProperty.set(state)
      }
    })
  }

  private fun subscribeStateOnPropertiesChange() {
    // Same five properties, in the same order, as applyValuesFromState.
    delayPingDirectProperty.updateStatePropertyOnChange(lifetime, componentState.delayPingDirect)
    delayPingUiProperty.updateStatePropertyOnChange(lifetime, componentState.delayPingUi)
    connectionIdleTimeoutProperty.updateStatePropertyOnChange(lifetime, componentState.connectionIdleTimeout)
    pingsIntervalProperty.updateStatePropertyOnChange(lifetime, componentState.pingsInterval)
    transportLifetimeTerminationDelayProperty.updateStatePropertyOnChange(lifetime, componentState.transportLifetimeTerminationDelay)
  }

  private fun applyValuesFromState() {
    delayPingDirectProperty.applyStateProperty(componentState.delayPingDirect)
    delayPingUiProperty.applyStateProperty(componentState.delayPingUi)
    connectionIdleTimeoutProperty.applyStateProperty(componentState.connectionIdleTimeout)
    pingsIntervalProperty.applyStateProperty(componentState.pingsInterval)
    transportLifetimeTerminationDelayProperty.applyStateProperty(componentState.transportLifetimeTerminationDelay)
  }

  private fun onDirectPingDelayChanged(delay: Duration) {
    // The transport delay handler in init then decides whether the wire receives it.
    delayPingDirectOneSideProperty.set(toTransportDelay(delay))
  }

  private fun onUiPingDelayChanged(delay: Duration) {
    // The UI delay goes only to the local processor, never to the wire.
    uiThreadDelayProcessor.setDelay(delay)
  }

  open fun resetConfiguration() {
    // Properties already at their default are skipped, so their reset is not called.
    allConfigProperties.forEach {
      if (!it.isDefault) {
        it.reset()
      }
    }
  }

  private fun delayPresentation(value: Int): String {
    // From 1000 upward the value is shown in thousands: 1500 becomes 1.5, formatted and padded to
    // five characters, plus a suffix; 250 becomes " 250", padded to four, plus another suffix.
    if (value >= 1000) {
      return String.format(decryptString(1016535136, -1016543233, 114616513794772L.toInt()), value / 1000.0).padStart(5) +
             decryptString(1016535142, -1016545162, 114616513794772L.toInt())
    }
    return value.toString().padStart(4) + decryptString(1016535137, -1016538133, 114616513794772L.toInt())
  }

  protected fun ConnectionConfigDurationProperty.applyStateProperty(property: ConnectionConfigDurationStateProperty) {
    // The number is stored as text because the editable property holds a string.
    value.set(property.value.toString())
    unit.set(property.unit)
  }

  protected fun ConnectionConfigDurationProperty.updateStatePropertyOnChange(lifetime: Lifetime, stateProperty: ConnectionConfigDurationStateProperty) {
    subscribeOnChange(lifetime) { durationEntry ->
      stateProperty.value = durationEntry.value.toLongOrNull() ?: 0L
      stateProperty.unit = durationEntry.unit
    }
  }

  fun startWireStatsUpdater(lifetime: Lifetime) {
    // The loop ends when the lifetime's coroutine is cancelled; each pass starts a new UI job
    // without waiting for the previous one.
    lifetime.launchNonUrgentBackground {
      while (isActive) {
        launchChildOnUi {
          // Statistics are read and formatted on the UI thread before the text property is set.
          val wiresStats = WireStatsRegistryService.getInstance().registeredWires
          val text = WireStatsPresentationUtil.getWireStatsPresentableText(wiresStats)
          transportSpeedStateProperty.set(text)
        }
        delay(500)
      }
    }
  }
}
