// Stand-in for the host IDE's SystemInfo: which operating system this is.
package com.intellij.openapi.util

object SystemInfo {
  private val osName = System.getProperty("os.name").lowercase()

  @JvmField
  val isLinux: Boolean = osName.startsWith("linux")

  @JvmField
  val isMac: Boolean = osName.startsWith("mac")

  @JvmField
  val isWindows: Boolean = osName.startsWith("windows")
}
