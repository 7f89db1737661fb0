/*
 * Checks that setting isEnabled on the widget service publishes to the tab's message-bus topic
 * only when the value changes. It also checks that a subscription whose lifetime has ended
 * receives nothing.
 */
package com.intellij.platform.split.connection.controlCenterTab

import com.intellij.idea.startApplication
import com.intellij.openapi.components.service
import com.intellij.util.application
import com.jetbrains.rd.platform.util.subscribe
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ConnectionConfigurationWidgetServiceTest {
  @Test
  fun `the registered widget service tells the tab's topic of each change, once`() {
    startApplication(emptyList())
    val seen = ArrayList<Boolean>()
    val lifetime = LifetimeDefinition()
    application.messageBus.subscribe(lifetime, ConnectionConfigurationWidgetInternalListener.TOPIC, object : ConnectionConfigurationWidgetInternalListener {
      override fun onStateChanged(state: Boolean) {
        seen.add(state)
      }
    })
    val widgetService = service<ConnectionConfigurationWidgetService>()
    widgetService.isEnabled = true
    // Setting the same value a second time must not publish.
    widgetService.isEnabled = true
    widgetService.isEnabled = false
    lifetime.terminate()
    // This change comes after the lifetime ended and is not recorded, so only true and false are
    // seen.
    widgetService.isEnabled = true
    assertEquals(listOf(true, false), seen)
    // Leaves the application-level service disabled after the test.
    widgetService.isEnabled = false
  }
}
