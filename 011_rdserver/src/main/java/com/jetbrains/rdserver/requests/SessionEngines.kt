package com.jetbrains.rdserver.requests

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.requests.RdPatchEngine
import java.util.WeakHashMap

private val engines = WeakHashMap<ClientAppSession, RdPatchEngine>()

/** The patch engine that sends this client's changes. */
fun ClientAppSession.getEngine(): RdPatchEngine = synchronized(engines) { engines.getOrPut(this) { RdPatchEngine() } }
