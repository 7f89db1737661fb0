// Stand-in for the frontend's extension point run on each new client protocol.
package com.jetbrains.rdclient.protocol

import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rd.framework.IProtocol

interface FrontendProtocolInitializer {
  fun initialize(protocol: IProtocol)

  companion object {
    val EP_NAME = ExtensionPointName<FrontendProtocolInitializer>("com.intellij.frontendProtocolInitializer")
  }
}
