// Stand-in for the host IDE's registry of advanced settings: each key's value comes from the system
// property of that name; an unset key reads as false, "" or 0.
package com.intellij.openapi.util.registry

import java.awt.Color

class RegistryValue(val key: String) {
  private val text: String? get() = System.getProperty(key)

  fun asBoolean(): Boolean = text.toBoolean()

  fun asInteger(): Int = text?.trim()?.toIntOrNull() ?: 0

  /** A colour written as hex RGB (e.g. "ff00ff"), else [default]. */
  fun asColor(default: Color?): Color? = text?.trim()?.removePrefix("#")?.toIntOrNull(16)?.let(::Color) ?: default

  /** Values come from system properties and do not change while running: the listener is only kept until [parent] is disposed. */
  fun addListener(listener: RegistryValueListener, parent: com.intellij.openapi.Disposable) {}
}

interface RegistryValueListener {
  fun afterValueChanged(value: RegistryValue) {}
}

object Registry {
  @JvmStatic
  fun get(key: String): RegistryValue = RegistryValue(key)

  @JvmStatic
  fun `is`(key: String): Boolean = System.getProperty(key).toBoolean()

  @JvmStatic
  fun stringValue(key: String): String = System.getProperty(key).orEmpty()

  /** The key's integer value (or [default]) kept within [min]..[max]. */
  @JvmStatic
  fun intValue(key: String, default: Int, min: Int, max: Int): Int =
    (System.getProperty(key)?.trim()?.toIntOrNull() ?: default).coerceIn(min, max)

  @JvmStatic
  fun `is`(key: String, defaultValue: Boolean): Boolean = System.getProperty(key)?.toBoolean() ?: defaultValue
}
