/*
 * Keeps, for each project, a connection manager that is set after the service is created. Reading
 * it before setConnectionManager throws IllegalStateException naming the project.
 */
package com.intellij.cwm.host.session

import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.rdserver.connect.ConnectionManager

/** Holds the connection manager that takes the guests' connections to [project]. */
class HostConnectionService(private val project: Project) {
  /**
   * A manager set on one thread is seen by readers on other threads, and a later set replaces the
   * earlier one.
   */
  @Volatile
  private var connectionManager: ConnectionManager? = null

  fun setConnectionManager(manager: ConnectionManager) {
    connectionManager = manager
  }

  fun getConnectionManager(): ConnectionManager =
    connectionManager ?: error("No connection manager takes connections to ${project.name}")

  companion object {
    fun getInstance(project: Project): HostConnectionService = project.service()
  }
}
