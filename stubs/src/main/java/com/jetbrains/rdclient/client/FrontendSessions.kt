// Stand-in for the frontend's lookup of its client session: the first remote session, if any.
package com.jetbrains.rdclient.client

import com.intellij.openapi.application.Application
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager

fun getFrontendSessionOrNull(application: Application): ClientAppSession? =
  application.getService(ClientSessionsManager::class.java).getSessions(ClientKind.REMOTE).firstOrNull()
