package com.jetbrains.rdserver.debugger

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.util.registry.Registry

object BackendDebuggerHost {
  /** Whether a controlling client gets the debugger as a Lux (mirrored Swing) tool window; the registry key turns it on. */
  @JvmStatic
  fun useLuxDebugger(session: ClientAppSession): Boolean = session.isController && Registry.`is`("rdct.lux.debugger")
}
