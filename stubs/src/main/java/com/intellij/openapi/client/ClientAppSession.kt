// Stand-in for the host IDE's client sessions: the local owner and each connected client.
package com.intellij.openapi.client

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposer
import java.util.concurrent.CopyOnWriteArrayList

enum class ClientKind { ALL, LOCAL, REMOTE, CONTROLLER, GUEST, OWNER }

interface ClientAppSession : ClientSession {
  val name: String
  val isController: Boolean
  val isGuest: Boolean
  val isOwner: Boolean
  val isLocal: Boolean
  val isRemote: Boolean get() = !isLocal
  /**
   * This stays false in this stub even after unregisterSession disposes the session, unlike the
   * platform's sessions, which report their own disposal.
   */
  val isDisposed: Boolean get() = false
  val clientId: ClientId get() = ClientId(name)
  val projectSessions: List<ClientProjectSession> get() = service<ClientSessionsManager>().projectSessionsOf(this)

  fun matches(kind: ClientKind): Boolean = when (kind) {
    ClientKind.ALL -> true
    ClientKind.LOCAL -> isLocal
    ClientKind.REMOTE -> isRemote
    ClientKind.CONTROLLER -> isController
    ClientKind.GUEST -> isGuest
    ClientKind.OWNER -> isOwner
  }
}

@com.intellij.openapi.components.Service
class ClientSessionsManager {
  private val sessions = CopyOnWriteArrayList<ClientAppSession>()

  fun getSessions(kind: ClientKind): List<ClientAppSession> = sessions.filter { it.matches(kind) }

  fun registerSession(session: ClientAppSession) {
    sessions.add(session)
  }

  /** The session ended: it is disposed, and what was registered on it with it. */
  fun unregisterSession(session: ClientAppSession) {
    sessions.remove(session)
    Disposer.dispose(session)
  }

  fun getProjectSessions(kind: ClientKind): List<ClientProjectSession> = projectSessions.values.filter { it.appSession.matches(kind) }

  fun registerProjectSession(session: ClientProjectSession) = registerProjectSession(session.clientId, session)

  private val projectSessions = java.util.concurrent.ConcurrentHashMap<Pair<com.intellij.openapi.project.Project, com.intellij.codeWithMe.ClientId>, ClientProjectSession>()

  fun projectSessionsOf(session: ClientAppSession): List<ClientProjectSession> = projectSessions.values.filter { it.appSession == session }

  /** Registers a client's session in a project; the local client's session exists without it. */
  fun registerProjectSession(clientId: com.intellij.codeWithMe.ClientId, session: ClientProjectSession) {
    projectSessions[session.project to clientId] = session
  }

  companion object {
    @JvmStatic
    fun getAppSession(clientId: com.intellij.codeWithMe.ClientId): ClientAppSession? =
      service<ClientSessionsManager>().sessions.firstOrNull { it.clientId == clientId }
      ?: LocalAppSession.takeIf { clientId == com.intellij.codeWithMe.ClientId.localId }

    @JvmStatic
    fun getAppSessions(kind: ClientKind): List<ClientAppSession> = service<ClientSessionsManager>().getSessions(kind)

    @JvmStatic
    fun getProjectSessions(project: Project, kind: ClientKind): List<ClientProjectSession> =
      service<ClientSessionsManager>().getProjectSessions(kind).filter { it.project == project }

    fun getProjectSession(project: com.intellij.openapi.project.Project, clientId: com.intellij.codeWithMe.ClientId): ClientProjectSession? {
      val sessions = service<ClientSessionsManager>().projectSessions
      if (clientId != com.intellij.codeWithMe.ClientId.localId) return sessions[project to clientId]
      return sessions.getOrPut(project to clientId) { LocalProjectSession(project) }
    }
  }
}

/** The local owner's session: the host itself, which controls its own projects. */
private object LocalAppSession : ClientAppSession {
  override val name: String = "Host"
  override val isController: Boolean = true
  override val isGuest: Boolean = false
  override val isOwner: Boolean = true
  override val isLocal: Boolean = true
}

private class LocalProjectSession(override val project: com.intellij.openapi.project.Project) : ClientProjectSession {
  override val appSession: ClientAppSession = LocalAppSession
}
