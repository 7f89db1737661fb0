/*
 * Accepts socket connections from clients, checks each one through a per-client split session, and
 * then opens that client's app session and project sessions on the host. connect builds the
 * transport from the given options. handleConnection reads the client's first frame on an IO
 * coroutine, registers a wire with the client's SplitSession and writes back the verdict. Only an
 * accepted client gets a nested lifetime and openSession. Three maps keyed by ClientId hold each
 * client's session, wire and lifetime, and onSessionTerminated removes all three entries, so a
 * reconnecting client replaces the entries of its earlier connection.
 */
package com.jetbrains.rdserver.d

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.guest.session.GuestSessionService
import com.intellij.cwm.host.session.HostConnectionService
import com.intellij.cwm.plugin.join.BackendJoinLinkManager
import com.intellij.cwm.plugin.join.JoinLinkData
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.ProjectManager
import com.intellij.platform.split.connection.core.session.errors.ConnectionException
import com.intellij.platform.split.connection.d.d.V.K
import com.intellij.platform.split.connection.d.d.V.Q
import com.intellij.platform.split.connection.d.d.V.x
import com.intellij.platform.split.connection.d.n
import com.intellij.platform.split.connection.registry.CreatorRegistry
import com.intellij.platform.split.connection.socket.SocketChannelConnection
import com.intellij.platform.split.connection.socket.SocketChannelParticipant
import com.intellij.platform.split.connection.socket.frameWire
import com.intellij.platform.split.connection.transport.channel2.frame.MessageFrame
import com.intellij.platform.split.connection.wire.Wire
import com.intellij.platform.split.connection.wire.WireAcceptance
import com.intellij.platform.split.connection.wire.WireConnection
import com.intellij.platform.split.connection.wire.WireHandshakeData
import com.intellij.platform.split.connection.wire.WireHandshakeResult
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.platform.protocol.EdtScheduler
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.threading.coroutines.launch
import com.jetbrains.rdserver.connect.AppSessionInitAction
import com.jetbrains.rdserver.connect.ClientSessionStarter
import com.jetbrains.rdserver.connect.ConnectionManager
import com.jetbrains.rdserver.connect.ProjectSessionInitAction
import com.jetbrains.rdserver.connect.SessionConfig
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import com.jetbrains.rdserver.protocol.PerClientProtocolExtListenerManager
import com.jetbrains.rdserver.session.SessionState
import com.jetbrains.rdserver.session.SplitSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.future.await
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap

/**
 * The host's connection manager for the clients that join session [sessionId]: it opens each accepted client's sessions
 * and keeps its wire. [d] finds a client's wire, [d] (session) tells about a client.
 */
class D(private val sessionId: String) : ConnectionManager() {
  /**
   * One SplitSession per client id, created on the first handshake and reused when the same id
   * connects again.
   */
  private val sessions = ConcurrentHashMap<ClientId, SplitSession>()
  /**
   * Only accepted wires are stored here, so the lookup in d() throws NoSuchElementException for a
   * client that was rejected or has disconnected.
   */
  private val wires = ConcurrentHashMap<ClientId, WireConnection>()
  /**
   * Terminating one of these lifetimes ends everything opened for that client, including the
   * unregistering of its app session.
   */
  private val clientLifetimes = ConcurrentHashMap<ClientId, LifetimeDefinition>()
  private val listenerManager = PerClientProtocolExtListenerManager()

  /** Connects a guest's session service once its project state is preloaded, and reports the guest's time when it closes. */
  private val listener = object : RemoteClientSessionListener {
    override fun statePreloaded(session: RemoteProjectSessionImpl, solution: Solution, definition: LifetimeDefinition) {
      if (session.appSession.isGuest) session.service<GuestSessionService>().connect()
    }

    override fun sessionClosed(session: RemoteProjectSessionImpl) {
      if (session.appSession.isGuest) session.service<GuestSessionService>().reportSessionDuration()
    }
  }

  fun d(): Clients = Clients { clientId -> ClientRef { WireRef { wires.getValue(clientId) } } }

  fun d(session: K): ClientInfo = ClientInfo { throw IllegalStateException("The handshake does not carry the installation id of $session's client") }

  /** The unattended host has no user to ask. */
  override fun askForConfirmationIfNeeded(sessionId: String, config: SessionConfig, wire: Wire, future: CompletableFuture<SessionState>) {
    // The future is completed at once with CONNECTED, so no connection waits on a confirmation.
    future.complete(SessionState.CONNECTED)
  }

  override fun onSessionTerminated(session: SplitSession) {
    val clientId = ClientId(session.remoteId)
    // The two-argument remove only drops the entry while it still maps to this session, so a newer
    // session for the same id is kept.
    sessions.remove(clientId, session)
    wires.remove(clientId)
    // Terminating the lifetime unregisters the app session through the handler that openSession
    // installs.
    clientLifetimes.remove(clientId)?.terminate()
  }

  /**
   * Returns null when the connection fails or does not come up in time, so the caller can treat
   * both cases as no connection; any other exception, including a failed cast of the options,
   * propagates.
   */
  override suspend fun connect(options: Q, lifetime: LifetimeDefinition): K? = try {
    val registry = CreatorRegistry(lifetime).apply { addCreator(options as SocketChannelParticipant) }
    registry.runCreators(lifetime).transportData as K
  }
  catch (e: ConnectionException) {
    LOG.info("No connection was established: ${e.message}")
    null
  }
  catch (e: IllegalStateException) {
    LOG.info("No connection was established in time: ${e.message}")
    null
  }

  /** Reads the client's handshake (its id and environment) over the connection's wire, registers the wire and answers. */
  override fun handleConnection(lifetime: Lifetime, connection: K, scheduler: EdtScheduler, verbose: Boolean) {
    val socketConnection = connection as SocketChannelConnection
    val channels = x.Channels(socketConnection, socketConnection.frameWire(lifetime))
    lifetime.launch(Dispatchers.IO) {
      channels.wire.startReadLoop()
      // The client id is the handshake text up to its first space, so a payload of "abc env" gives
      // the id "abc". A payload with no space is used whole.
      val clientId = ClientId(String(channels.wire.receive().payload).substringBefore(' '))
      val wire = WireConnection(channels.wire.name, sessionId, clientId)
      wire.handshakeResult = WireHandshakeResult(WireHandshakeData(isUsable = true))
      val config = SessionConfig(sessionId, clientId.value)
      // computeIfAbsent makes two concurrent handshakes with the same id share one SplitSession.
      val session = sessions.computeIfAbsent(clientId) { SplitSession(this@D, config, true) }
      val acceptance = session.registerWire(wire, config).await()
      // The client reads "OK" on acceptance and otherwise the name of the WireAcceptance value.
      channels.wire.writeFrame(MessageFrame((if (acceptance == WireAcceptance.ACCEPTED) "OK" else acceptance.name).toByteArray()))
      // A rejected client stops here, so it is never put into wires and never gets sessions.
      if (acceptance != WireAcceptance.ACCEPTED) {
        channels.Q()
        return@launch
      }
      wire.d(x.Connection(channels))
      wires[clientId] = wire
      val clientLifetime = lifetime.createNested()
      // put returns the lifetime of an earlier connection with the same id, and terminating it
      // closes that connection's sessions before the new ones open.
      clientLifetimes.put(clientId, clientLifetime)?.terminate()
      openSession(clientLifetime, clientId)
    }
  }

  /** Opens the accepted client's app session and, in each open project, its project session. */
  private suspend fun openSession(lifetime: LifetimeDefinition, clientId: ClientId) {
    val sessionsManager = service<ClientSessionsManager>()
    // The first client controls the unattended host; the ones that join beside it are its guests.
    val appSession = synchronized(sessionsManager) {
      val isController = sessionsManager.getSessions(ClientKind.CONTROLLER).isEmpty()
      RemoteAppSessionImpl(clientId.value, Protocol(clientId.value, lifetime), isController, !isController).also(sessionsManager::registerSession)
    }
    // The app session stays registered only as long as the client's lifetime.
    lifetime.onTermination { sessionsManager.unregisterSession(appSession) }
    AppSessionInitAction(listener, lifetime, appSession).run()
    // Only projects that are open at the moment the client is accepted get a project session here.
    for (project in ProjectManager.getInstance().openProjects) {
      val projectSession = RemoteProjectSessionImpl(project, appSession)
      sessionsManager.registerProjectSession(projectSession)
      ProjectSessionInitAction(listener, lifetime, projectSession).run()
      HostConnectionService.getInstance(project).setConnectionManager(this)
      BackendJoinLinkManager.getInstance(project).setCurrentSession(sessionId, object : JoinLinkData {})
      // The Solution extension is created once per protocol and reused for each later project in
      // this loop.
      val solution = appSession.protocol.getOrCreateExtension(Solution::class) { Solution() }
      ClientSessionStarter(appSession, listenerManager, projectSession, solution, listener, lifetime).start(lifetime.coroutineScope)
    }
  }

  /** The clients connected now. */
  fun interface Clients {
    fun o(clientId: ClientId): ClientRef
  }

  fun interface ClientRef {
    fun d(): WireRef
  }

  fun interface WireRef {
    fun d(): n
  }

  /** A connected client: [t] is the client's anonymized installation id. */
  fun interface ClientInfo {
    fun t(): String
  }

  private companion object {
    val LOG: Logger = Logger.getInstance(D::class.java)
  }
}
