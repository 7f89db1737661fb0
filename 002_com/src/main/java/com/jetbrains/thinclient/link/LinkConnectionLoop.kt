package com.jetbrains.thinclient.link

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.impl.ConnectionRegistry
import com.intellij.platform.split.connection.wire.WireConnection
import com.intellij.remoteDev.util.LocalUserSettings
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.thinclient.connection.ThinClientConnector
import com.jetbrains.rdclient.client.protocol
import com.jetbrains.rdclient.connection.ClientSessionListener
import com.jetbrains.rdclient.protocol.FrontendProtocolInitializer
import com.jetbrains.thinclient.launch.ClientConnection
import com.jetbrains.thinclient.launch.ClientConnectionManager
import com.jetbrains.thinclient.launch.ConnectionInfo
import com.jetbrains.thinclient.launch.ConnectionParameters
import com.jetbrains.thinclient.launch.GuardedFlowCollector
import com.jetbrains.thinclient.launch.PingTracker
import com.jetbrains.thinclient.launch.ThinClientStarter
import com.jetbrains.thinclient.launch.ProductDescriptors.RemoteDevException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import java.net.URI

/** The loop that keeps a join link connected while [lifetime] lasts. */
internal class LinkConnectionLoop(val lifetime: LifetimeDefinition, val userName: String = LocalUserSettings.getUserName()) {
  /** Ends the loop. */
  fun terminate() {
    lifetime.terminate()
  }

  /** Keeps [connector] connected to the link in [urlFlow] and opens the session beside it; a refused connection ends in its dialog. */
  suspend fun runConnectionLoop(urlFlow: MutableStateFlow<ConnectionInfo>, connector: ThinClientConnector) {
    try {
      coroutineScope {
        launch { connector.connect(urlFlow, userName) }
        openSession(urlFlow)
      }
    }
    catch (e: IllegalConnectionStateException) {
      handleConnectionFailure(e)
    }
    catch (e: RemoteDevException) {
      handleConnectionFailure(e)
    }
  }

  /** Opens the client's session with the backend of the link in [urlFlow]; a [ClientConnectionManager] keeps its wire connected. */
  private suspend fun openSession(urlFlow: MutableStateFlow<ConnectionInfo>): Nothing {
    val link = urlFlow.value.uri.toString()
    val appSession = object : ClientAppSession {
      override val name = link
      override val isController = false
      override val isGuest = false
      override val isOwner = false
      override val isLocal = false
    }
    val protocol = appSession.protocol
    FrontendProtocolInitializer.EP_NAME.extensionList.forEach { it.initialize(protocol) }
    val wire = WireConnection(link, link, ClientId(userName))
    val connection = ClientConnection(protocol, lifetime, wire, ConnectionParameters(ClientKind.REMOTE.name, TransportType.TCP), PingTracker())
    service<ClientSessionsManager>().registerSession(appSession)
    lifetime.onTermination { service<ClientSessionsManager>().unregisterSession(appSession) }
    ConnectionRegistry.instance.setCurrentSession(appSession)
    ClientSessionListener.EP_NAME.extensionList.forEach { it.appSessionInitialized(lifetime, appSession) }
    ThinClientStarter.startSession(connection) {
      val manager = ClientConnectionManager(connection)
      manager.connect(manager.connectionLifetimes.next(), urlFlow.value)
      launch {
        callbackFlow {
          val states = LifetimeDefinition()
          wire.d().advise(states) { state -> state?.let { trySend(it) } }
          awaitClose { states.terminate() }
        }.collect(GuardedFlowCollector(FlowCollector(manager::onWireStateChanged)))
      }
      manager.observeConnectionInfo(urlFlow)
    }
  }

  object Disconnect : LinkRequest

  data class NewConnection(val url: URI) : LinkRequest

  /** A running connection: the link it follows and its job. */
  class ConnectionProcess(val urlFlow: MutableStateFlow<ConnectionInfo>, val job: Job)

  companion object {
    val logger: Logger = Logger.getInstance(LinkConnectionLoop::class.java)
  }
}
