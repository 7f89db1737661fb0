/*
 * Filters lists of forwarded ports by direction and by port number. A port counts as direct when
 * its configuration is global or per-client direct, and as reversed when it is per-client
 * reversed. The public functions switch on PortDirectionType and pass to private filters that pair
 * that check with a match on targetPortNumber or counterpartPortNumber. Each call returns a new
 * list that keeps the input order, and an empty input gives an empty result.
 */
package com.jetbrains.rdserver.portForwarding.internal

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isGlobalForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientDirectForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort

internal object ForwardedPortsFilter {
  private val logger = Logger.getInstance(ForwardedPortsFilter::class.java)

  /**
   * The when is an exhaustive expression, so a new PortDirectionType entry will not compile until
   * it is handled here and in the two dispatchers below.
   */
  fun List<ForwardedPort>.filterPortsByDirection(direction: PortDirectionType): List<ForwardedPort> {
    return when (direction) {
      PortDirectionType.DIRECT -> filterDirectForwardedPorts()
      PortDirectionType.REVERSED -> filterReverseForwardedPorts()
    }
  }

  /**
   * Global configurations are grouped with per-client direct ones, so they appear in DIRECT
   * results even though they are not per-client.
   */
  fun List<ForwardedPort>.filterDirectForwardedPorts(): List<ForwardedPort> = filter {
    isGlobalForwardedPort(it.configuration) || isPerClientDirectForwardedPort(it.configuration)
  }

  fun List<ForwardedPort>.filterReverseForwardedPorts(): List<ForwardedPort> = filter {
    isPerClientReversedForwardedPort(it.configuration)
  }

  /**
   * Matches on the port number at the target end, using the same direction check as
   * filterPortsByDirection.
   */
  fun List<ForwardedPort>.filterForwardedPortsByTargetPortNumber(
    portDirectionType: PortDirectionType,
    targetPortNumber: Int
  ): List<ForwardedPort> {
    return when (portDirectionType) {
      PortDirectionType.DIRECT -> filterDirectPortsByTargetPortNumber(targetPortNumber)
      PortDirectionType.REVERSED -> filterReversePortsByTargetPortNumber(targetPortNumber)
    }
  }

  /**
   * Same as the target-number variant, but compares counterpartPortNumber.
   */
  fun List<ForwardedPort>.filterForwardedPortsByCounterpartPortNumber(
    portDirectionType: PortDirectionType,
    counterpartPortNumber: Int
  ): List<ForwardedPort> {
    return when (portDirectionType) {
      PortDirectionType.DIRECT -> filterDirectPortsByCounterpartPortNumber(counterpartPortNumber)
      PortDirectionType.REVERSED -> filterReversePortsByCounterpartPortNumber(counterpartPortNumber)
    }
  }

  /**
   * Direct ports whose target port is [portNumber], followed by reversed ports whose counterpart port is [portNumber].
   */
  fun List<ForwardedPort>.filterBackendForwardedPorts(portNumber: Int): List<ForwardedPort> {
    // For example, with a direct port targeting 8080 and a reversed port whose counterpart is
    // 8080, both are returned, with the direct one first.
    return filterDirectPortsByTargetPortNumber(portNumber) + filterReversePortsByCounterpartPortNumber(portNumber)
  }

  /**
   * Direct ports whose counterpart port is [portNumber], followed by reversed ports whose target port is [portNumber].
   */
  fun List<ForwardedPort>.filterFrontendForwardedPorts(portNumber: Int): List<ForwardedPort> {
    // This swaps target and counterpart relative to filterBackendForwardedPorts, so both look up
    // the same local port number from the opposite end.
    return filterDirectPortsByCounterpartPortNumber(portNumber) + filterReversePortsByTargetPortNumber(portNumber)
  }

  /**
   * The predicates below repeat the direction checks from filterDirectForwardedPorts and
   * filterReverseForwardedPorts, so a change to one must be made in both places.
   */
  private fun List<ForwardedPort>.filterDirectPortsByTargetPortNumber(targetPortNumber: Int): List<ForwardedPort> =
    filter { (isGlobalForwardedPort(it.configuration) || isPerClientDirectForwardedPort(it.configuration)) && it.targetPortNumber == targetPortNumber }

  private fun List<ForwardedPort>.filterDirectPortsByCounterpartPortNumber(counterpartPortNumber: Int): List<ForwardedPort> =
    filter { (isGlobalForwardedPort(it.configuration) || isPerClientDirectForwardedPort(it.configuration)) && it.counterpartPortNumber == counterpartPortNumber }

  private fun List<ForwardedPort>.filterReversePortsByTargetPortNumber(targetPortNumber: Int): List<ForwardedPort> =
    filter { isPerClientReversedForwardedPort(it.configuration) && it.targetPortNumber == targetPortNumber }

  private fun List<ForwardedPort>.filterReversePortsByCounterpartPortNumber(counterpartPortNumber: Int): List<ForwardedPort> =
    filter { isPerClientReversedForwardedPort(it.configuration) && it.counterpartPortNumber == counterpartPortNumber }
}
