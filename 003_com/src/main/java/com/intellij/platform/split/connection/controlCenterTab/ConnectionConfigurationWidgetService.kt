package com.intellij.platform.split.connection.controlCenterTab

import com.intellij.util.application

/**
 * Whether the internal connection-config tab is on: while it is, the tab's artificial delays apply to the wires.
 * A change is published on [ConnectionConfigurationWidgetInternalListener.TOPIC].
 */
class ConnectionConfigurationWidgetService {
  @Volatile
  var isEnabled: Boolean = false
    set(value) {
      if (field == value) return
      field = value
      application.messageBus.syncPublisher(ConnectionConfigurationWidgetInternalListener.TOPIC).onStateChanged(value)
    }

  /** The tab is an internal tool: offered when the application runs in internal mode. */
  fun isAvailable(): Boolean = System.getProperty("idea.is.internal").toBoolean()
}
