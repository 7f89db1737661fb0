/*
 * Looks up the split backend's localized messages by key, filling in the parameters.
 */
package com.jetbrains.rdserver

import com.intellij.DynamicBundle

object SplitBackendBundle : DynamicBundle("messages.SplitBackendBundle") {
  @JvmStatic
  fun message(key: String, vararg params: Any?): String = getMessage(key, *params)
}
