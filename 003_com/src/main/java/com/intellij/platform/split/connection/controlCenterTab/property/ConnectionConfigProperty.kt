package com.intellij.platform.split.connection.controlCenterTab.property

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** One editable setting of the connection-config tab; the text in [value] is what the user typed. */
abstract class ConnectionConfigProperty<T>(val name: String, defaultText: String) {
  private val defaultValue = defaultText
  val value: IProperty<String> = Property(defaultText)

  /** The current entry, made from [value] (and whatever else the kind of property has). */
  abstract fun entry(): T

  open val isDefault: Boolean
    get() = value.value == defaultValue

  open fun reset() {
    value.set(defaultValue)
  }

  /** Calls [handler] with the entry on each change of the property. */
  open fun subscribeOnChange(lifetime: Lifetime, handler: (T) -> Unit) {
    value.change.advise(lifetime) { handler(entry()) }
  }
}

/** A duration as typed: a number in [value] and its [unit]. */
class DurationEntry(val value: String, val unit: DurationUnit) {
  fun toKotlinDurationOrNull(): Duration? = value.toLongOrNull()?.toDuration(unit)
}

class ConnectionConfigDurationProperty(name: String, defaultText: String, private val defaultUnit: DurationUnit)
  : ConnectionConfigProperty<DurationEntry>(name, defaultText) {
  val unit: IProperty<DurationUnit> = Property(defaultUnit)

  override fun entry(): DurationEntry = DurationEntry(value.value, unit.value)

  override val isDefault: Boolean
    get() = super.isDefault && unit.value == defaultUnit

  override fun reset() {
    unit.set(defaultUnit)
    super.reset()
  }

  override fun subscribeOnChange(lifetime: Lifetime, handler: (DurationEntry) -> Unit) {
    super.subscribeOnChange(lifetime, handler)
    unit.change.advise(lifetime) { handler(entry()) }
  }
}

/** A whole number followed by [suffix]. */
class ConnectionConfigIntProperty(name: String, defaultValue: Int, val suffix: String)
  : ConnectionConfigProperty<Int?>(name, defaultValue.toString()) {
  override fun entry(): Int? = value.value.toIntOrNull()
}
