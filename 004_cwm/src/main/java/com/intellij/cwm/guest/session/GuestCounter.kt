/*
 * Asks the session manager for the project's guest-kind sessions each time and counts them;
 * nothing is cached.
 */
package com.intellij.cwm.guest.session

import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.project.Project

/** Counts the guests in a project now. */
class GuestCounter(private val project: Project) {
  fun getCurrentGuests(): Int = ClientSessionsManager.getProjectSessions(project, ClientKind.GUEST).size
}
