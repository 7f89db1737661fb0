/*
 * Looks up texts in the backend message bundle by key and formats the params into them.
 */
package com.intellij.cwm.plugin

import com.intellij.DynamicBundle

object CodeWithMeBackendBundle : DynamicBundle("messages.CodeWithMeBackendBundle") {
  @JvmStatic
  fun message(key: String, vararg params: Any?): String = getMessage(key, *params)
}
