// Stand-in for the host IDE's topic on which a settings page asks the settings editor to re-check it.
package com.intellij.openapi.options.newEditor

import com.intellij.openapi.options.Configurable
import com.intellij.util.messages.Topic

fun interface ExternalUpdateRequest {
  fun requestUpdate(configurable: Configurable)

  companion object {
    @JvmField
    val TOPIC: Topic<ExternalUpdateRequest> = Topic(ExternalUpdateRequest::class.java)
  }
}
