// Stand-in for the thin client's session listener extension: told when a client app session is initialised.
package com.jetbrains.rdclient.connection

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rd.util.lifetime.Lifetime

interface ClientSessionListener {
  fun appSessionInitialized(lifetime: Lifetime, session: ClientAppSession) {}

  companion object {
    @JvmField
    val EP_NAME: ExtensionPointName<ClientSessionListener> = ExtensionPointName("com.intellij.rdclient.clientSessionListener")
  }
}
