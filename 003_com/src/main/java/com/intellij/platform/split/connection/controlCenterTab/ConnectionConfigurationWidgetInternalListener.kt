package com.intellij.platform.split.connection.controlCenterTab

import com.intellij.util.messages.Topic

/** Told when the internal connection-config tab is switched on or off. */
interface ConnectionConfigurationWidgetInternalListener {
  fun onStateChanged(state: Boolean)

  companion object {
    val TOPIC: Topic<ConnectionConfigurationWidgetInternalListener> =
      Topic(ConnectionConfigurationWidgetInternalListener::class.java.simpleName, ConnectionConfigurationWidgetInternalListener::class.java)
  }
}
