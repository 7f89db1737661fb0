// Stand-in for the host IDE's client sessions: the local owner and each connected client.
package com.intellij.openapi.client

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import java.util.concurrent.CopyOnWriteArrayList

enum class ClientKind { ALL, LOCAL, REMOTE, CONTROLLER, GUEST, OWNER }

interface ClientAppSession : ClientSession {
  val name: String
  val isController: Boolean
  val isGuest: Boolean
  val isOwner: Boolean
  val isLocal: Boolean
  val isRemote: Boolean get() = !isLocal
  val isDisposed: Boolean get() = false
  val clientId: ClientId get() = ClientId(name)
  val projectSessions: List<ClientProjectSession> get() = service<ClientSessionsManager>().getProjectSessions(ClientKind.ALL).filter { it.appSession == this }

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

  private val projectSessions = CopyOnWriteArrayList<ClientProjectSession>()

  fun getProjectSessions(kind: ClientKind): List<ClientProjectSession> = projectSessions.filter { it.appSession.matches(kind) }

  fun registerProjectSession(session: ClientProjectSession) {
    projectSessions.add(session)
  }

  companion object {
    @JvmStatic
    fun getAppSessions(kind: ClientKind): List<ClientAppSession> = service<ClientSessionsManager>().getSessions(kind)

    @JvmStatic
    fun getProjectSessions(project: Project, kind: ClientKind): List<ClientProjectSession> =
      service<ClientSessionsManager>().getProjectSessions(kind).filter { it.project == project }
  }
}
