// Stand-in for the host IDE's PlatformUtils: which IDE this is, from the idea.platform.prefix property.
package com.intellij.util

object PlatformUtils {
  private val prefix: String get() = System.getProperty("idea.platform.prefix").orEmpty()

  @JvmStatic
  fun isCLion(): Boolean = prefix == "CLion"

  @JvmStatic
  fun isAppCode(): Boolean = prefix == "AppCode"

  @JvmStatic
  fun isJetBrainsClient(): Boolean = prefix == "JetBrainsClient"
}
