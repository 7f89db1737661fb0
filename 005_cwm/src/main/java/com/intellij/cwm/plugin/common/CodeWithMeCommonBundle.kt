/*
 * Looks up texts in the common message bundle by key and formats the params into them.
 */
package com.intellij.cwm.plugin.common

import com.intellij.DynamicBundle

object CodeWithMeCommonBundle : DynamicBundle("messages.CodeWithMeCommonBundle") {
  @JvmStatic
  fun message(key: String, vararg params: Any?): String = getMessage(key, *params)
}
