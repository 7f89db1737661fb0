package com.jetbrains.thinclient.launch

import com.intellij.ide.remote2.ClientHost
import com.intellij.openapi.extensions.PluginId
import com.jetbrains.rd.framework.IProtocol

/** Runs [action] as the work of this licence host's session. */
suspend fun <T> ClientHost.t(action: suspend () -> T): T = action()

/** Whether the backend may load plug-in [id]: while the protocol to it lives. */
suspend fun IProtocol.confirmLoadingPlugin(@Suppress("UNUSED_PARAMETER") id: PluginId): Boolean = lifetime.isAlive

/** Whether the backend's project is trusted (asked only where trust is needed): while the protocol to it lives. */
suspend fun IProtocol.isProjectTrustedIfNeeded(): Boolean = lifetime.isAlive
