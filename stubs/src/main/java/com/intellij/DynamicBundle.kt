// Stand-in for the host IDE's message bundles: texts from a properties bundle on the class path;
// a key the bundle lacks (or a missing bundle) reads as the key itself.
package com.intellij

import java.text.MessageFormat
import java.util.MissingResourceException
import java.util.ResourceBundle

open class DynamicBundle(private val bundleName: String) {
  private val bundle: ResourceBundle? by lazy {
    try {
      ResourceBundle.getBundle(bundleName, java.util.Locale.getDefault(), javaClass.classLoader)
    }
    catch (_: MissingResourceException) {
      null
    }
  }

  fun getMessage(key: String, vararg params: Any?): String {
    val pattern = bundle?.takeIf { it.containsKey(key) }?.getString(key) ?: return key
    return if (params.isEmpty()) pattern else MessageFormat.format(pattern, *params)
  }
}

object CommonBundle : DynamicBundle("messages.CommonBundle") {
  @JvmStatic
  fun message(key: String, vararg params: Any?): String = getMessage(key, *params)

  @JvmStatic
  fun getCancelButtonText(): String = "Cancel"
}
