package com.intellij.cwm.plugin.permissions

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import java.util.concurrent.ConcurrentHashMap

/** What one guest may do in the project: the names of the permissions granted. */
class ClientPermissionModel(val granted: Set<String>)

/** The permissions the host granted each guest of a project. */
class CwmSharedPermissionManager {
  private val grants = ConcurrentHashMap<ClientId, Set<String>>()

  fun setPermissions(clientId: ClientId, permissions: Set<String>) {
    grants[clientId] = permissions.toSet()
  }

  fun getClientPermissionModel(session: ClientProjectSession): ClientPermissionModel =
    ClientPermissionModel(grants[session.clientId].orEmpty())

  companion object {
    fun getInstance(project: Project): CwmSharedPermissionManager = project.service()
  }
}

/** The granted permissions as the usage statistics record them: sorted names. */
fun ClientPermissionModel.toStatisticsData(): List<String> = granted.sorted()
