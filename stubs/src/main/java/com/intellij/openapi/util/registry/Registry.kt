// Stand-in for the host IDE's registry of advanced settings: values come from system properties
// of the same key; an unset key reads as false or "".
package com.intellij.openapi.util.registry

object Registry {
  @JvmStatic
  fun `is`(key: String): Boolean = System.getProperty(key).toBoolean()

  @JvmStatic
  fun stringValue(key: String): String = System.getProperty(key).orEmpty()
}
