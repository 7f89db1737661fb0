package com.jetbrains.rdserver.core

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.ClientProjectServices
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectDescriptors
import com.jetbrains.rdclient.client.ProtocolModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The host's session of one connected client in one [project]. */
open class RemoteProjectSessionImpl(
  override val project: Project,
  override val appSession: RemoteAppSessionImpl,
) : ClientProjectSession {
  /** Creates, in [scope], the project services and the project services for this kind of client the plug-in descriptors declare, before the client asks for them. */
  fun preloadServices(scope: CoroutineScope) {
    val descriptors = ProjectDescriptors.current
    for (serviceInterface in descriptors.services.keys) {
      scope.launch { project.getServiceAsync(Class.forName(serviceInterface, true, descriptors.loader)) }
    }
    for (clientService in ClientProjectServices.declared.filterValues(appSession::matches).keys) {
      scope.launch { ClientProjectServices.getService(this@RemoteProjectSessionImpl, Class.forName(clientService, true, descriptors.loader)) }
    }
  }
}

private val projectSessionModels = java.util.WeakHashMap<ClientProjectSession, ProtocolModel>()

/** The root of the models this client's project session shares with the client. */
val ClientProjectSession.protocolModel: ProtocolModel
  get() = synchronized(projectSessionModels) { projectSessionModels.getOrPut(this) { ProtocolModel() } }
