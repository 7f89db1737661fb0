// Stand-in for the host IDE's SystemInfoRt: which operating system this is.
package com.intellij.openapi.util

object SystemInfoRt {
  private val osName = System.getProperty("os.name").lowercase()

  @JvmField
  val isWindows: Boolean = osName.startsWith("windows")

  @JvmField
  val isUnix: Boolean = !isWindows
}
