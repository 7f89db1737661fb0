package com.jetbrains.rdserver.portForwarding.internal

import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.util.application
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PerClientPortListener
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortForwardingResult
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortPresentation
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.util.reactive.IViewableList

/**
 * The backend's port forwarding manager (the application service for the PortForwardingManager API):
 * forwarding is on while the host runs, a reversed port is asked for in [createReversePort], any other in [createDirectPort],
 * and every port added or removed is told to each remote client's [PerClientPortListener]s.
 */
class BackendPortForwardingManager : PortForwardingManagerImpl() {
  init {
    portForwardingEnabled.set(true)
    forwardedPorts.advise(serviceLifetime) { event ->
      val publisher = application.messageBus.syncPublisher(PerClientPortListener.TOPIC)
      for (session in ClientSessionsManager.getAppSessions(ClientKind.REMOTE)) {
        when (event) {
          is IViewableList.Event.Add -> publisher.portAdded(session, event.newValue)
          is IViewableList.Event.Remove -> publisher.portRemoved(session, event.oldValue)
          is IViewableList.Event.Update -> {
            publisher.portRemoved(session, event.oldValue)
            publisher.portAdded(session, event.newValue)
          }
        }
      }
    }
  }

  override suspend fun tryCreatePort(portNumber: Int, configuration: PortConfiguration, presentation: PortPresentation, labels: Set<String>): PortForwardingResult =
    if (isPerClientReversedForwardedPort(configuration)) createReversePort(portNumber, configuration, presentation, labels)
    else createDirectPort(portNumber, configuration, presentation, labels)
}
