/*
 * Holds what the connection-config tab keeps between openings. Each duration is kept as a number
 * plus its unit, so the typed unit survives as well. The ping delays start at zero milliseconds.
 * The three timeouts start at their defaults, converted to whole milliseconds by stored.
 */
package com.intellij.platform.split.connection.controlCenterTab.state

import com.intellij.openapi.components.BaseState
import com.intellij.platform.split.connection.settings.timeouts.ConnectionTimeouts
import kotlin.time.Duration
import kotlin.time.DurationUnit

/** A stored duration: a number and its unit. */
class ConnectionConfigDurationStateProperty(defaultValue: Long, defaultUnit: DurationUnit) : BaseState() {
  /**
   * BaseState property delegates record changes, so only values that differ from their defaults
   * count as modified.
   */
  var value: Long by property(defaultValue)
  var unit: DurationUnit by property(defaultUnit)
}

/** What the connection-config tab keeps between openings: the typed durations and which panels are expanded. */
class ConnectionConfigurationWidgetState : BaseState() {
  var delayPingDirect: ConnectionConfigDurationStateProperty by property(ConnectionConfigDurationStateProperty(0, DurationUnit.MILLISECONDS))
  var delayPingUi: ConnectionConfigDurationStateProperty by property(ConnectionConfigDurationStateProperty(0, DurationUnit.MILLISECONDS))
  /**
   * The default comes from the timeout's own default value. A 1.5 s default, for example, is kept
   * as 1500 in MILLISECONDS.
   */
  var connectionIdleTimeout: ConnectionConfigDurationStateProperty by property(stored(ConnectionTimeouts.connectionIdleTimeout().defaultValue))
  var pingsInterval: ConnectionConfigDurationStateProperty by property(stored(ConnectionTimeouts.pingsInterval().defaultValue))
  var transportLifetimeTerminationDelay: ConnectionConfigDurationStateProperty by
    property(stored(ConnectionTimeouts.transportLifetimeTerminationDelay().defaultValue))
  var pingPanelExpanded: Boolean by property(true)
  var connectionStatePanelExpanded: Boolean by property(true)
  var connectionConfigPanelExpanded: Boolean by property(true)

  private companion object {
    // inWholeMilliseconds drops any fraction below a millisecond; for example, 2.7 ms is stored as
    // 2.
    fun stored(duration: Duration) = ConnectionConfigDurationStateProperty(duration.inWholeMilliseconds, DurationUnit.MILLISECONDS)
  }
}
