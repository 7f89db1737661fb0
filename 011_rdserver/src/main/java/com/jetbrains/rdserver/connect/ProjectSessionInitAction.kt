/*
 * Pairs a listener with a lifetime definition and project session; run passes both to the
 * listener's before-project-session-initialized callback, deferring that call.
 */
package com.jetbrains.rdserver.connect

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl

internal class ProjectSessionInitAction (
    val listener: RemoteClientSessionListener,
    val definition: LifetimeDefinition,
    val session: RemoteProjectSessionImpl
) {
    fun run() {
        listener.beforeProjectSessionInitialized(definition, session)
    }
}
