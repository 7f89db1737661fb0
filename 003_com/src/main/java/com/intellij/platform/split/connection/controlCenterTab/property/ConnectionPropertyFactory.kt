package com.intellij.platform.split.connection.controlCenterTab.property

import com.intellij.platform.split.connection.settings.timeouts.ConnectionTimeout
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlin.time.DurationUnit

object ConnectionPropertyFactory {
  /** A duration setting starting at zero in [unit]; [onChange] gets each entry. */
  fun createDurationProperty(lifetime: Lifetime, name: String, unit: DurationUnit, onChange: (DurationEntry) -> Unit)
    : ConnectionConfigDurationProperty =
    ConnectionConfigDurationProperty(name, "0", unit).also { it.subscribeOnChange(lifetime, onChange) }

  /** A setting for [timeout] in milliseconds, showing its current value, reset to its default; [onChange] gets each entry. */
  fun createDurationProperty(lifetime: Lifetime, timeout: ConnectionTimeout, onChange: (DurationEntry) -> Unit)
    : ConnectionConfigDurationProperty {
    val property = ConnectionConfigDurationProperty(timeout.name, timeout.defaultValue.inWholeMilliseconds.toString(), DurationUnit.MILLISECONDS)
    property.value.set(timeout.value.inWholeMilliseconds.toString())
    property.subscribeOnChange(lifetime, onChange)
    return property
  }
}
