/*
 * Holds a listener, lifetime definition and app session together so that run can later pass both
 * to the listener's before-initialization callback.
 */
package com.jetbrains.rdserver.connect

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteClientSessionListener

internal class AppSessionInitAction(
    val listener: RemoteClientSessionListener,
    val definition: LifetimeDefinition,
    val session: RemoteAppSessionImpl,
) {
    fun run() {
        listener.beforeAppSessionInitialized(definition, session)
    }
}
