// Stand-in for the host IDE's per-project client session: a client's session in one project.
package com.intellij.openapi.client

import com.intellij.openapi.project.Project

interface ClientProjectSession : ClientSession {
  val project: Project
  val appSession: ClientAppSession
  val isController: Boolean get() = appSession.isController
  val clientId: com.intellij.codeWithMe.ClientId get() = com.intellij.codeWithMe.ClientId(appSession.name)
}
