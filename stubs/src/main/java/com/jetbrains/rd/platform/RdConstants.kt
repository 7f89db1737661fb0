// Stand-in for the rd platform's constants: the characters a user name may not hold.
package com.jetbrains.rd.platform

object RdConstants {
  @JvmField
  val notAllowedNameCharactersRegex = Regex("[\\p{Cntrl}<>&\"]")
}
