/*
 * Looks up the unattended host's localized messages by key, filling in the parameters.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.DynamicBundle

object CodeWithMeUnattendedHostBundle : DynamicBundle("messages.CodeWithMeUnattendedHostBundle") {
  fun message(key: String, vararg params: Any?): String = getMessage(key, *params)
}
