package com.jetbrains.rdserver.core

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project

/** The host's session of one connected client in one [project]. */
open class RemoteProjectSessionImpl(
  override val project: Project,
  override val appSession: RemoteAppSessionImpl,
) : ClientProjectSession
