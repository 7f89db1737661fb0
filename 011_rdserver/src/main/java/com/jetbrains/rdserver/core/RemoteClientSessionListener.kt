package com.jetbrains.rdserver.core

import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

/** Told about each remote client's sessions before they are initialised; [definition] ends with the session. */
interface RemoteClientSessionListener {
  fun beforeAppSessionInitialized(definition: LifetimeDefinition, session: RemoteAppSessionImpl) {}
  fun beforeProjectSessionInitialized(definition: LifetimeDefinition, session: RemoteProjectSessionImpl) {}
  fun sessionOpened(session: RemoteProjectSessionImpl) {}
  fun sessionClosed(session: RemoteProjectSessionImpl) {}
  fun statePreloaded(session: RemoteProjectSessionImpl, solution: Solution, definition: LifetimeDefinition) {}
}
