// Stand-in for the host IDE's agreement version (major.minor).
package com.intellij.ide.gdpr

data class Version(val major: Int, val minor: Int) {
  val isUnknown: Boolean get() = major < 0

  override fun toString(): String = "$major.$minor"
}
