// Stand-in for the host IDE's ClientSessionsUtil: the session of the client the current work runs for.
package com.intellij.openapi.client

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.Application

object ClientSessionsUtil {
  @JvmStatic
  fun getCurrentSession(application: Application): ClientAppSession =
    application.getService(ClientSessionsManager::class.java).getSessions(ClientKind.ALL).firstOrNull { it.clientId == ClientId.current }
    ?: error("No session for ${ClientId.current}")
}
