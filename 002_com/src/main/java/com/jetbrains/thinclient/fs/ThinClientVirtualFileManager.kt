package com.jetbrains.thinclient.fs

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.lifetime.Lifetime

/** The client's view of the backend's files: bound to one protocol while its lifetime lasts. */
@Service(Service.Level.APP)
class ThinClientVirtualFileManager {
  @Volatile
  var protocol: IProtocol? = null
    private set

  fun initialize(lifetime: Lifetime, protocol: IProtocol) {
    this.protocol = protocol
    lifetime.onTermination { if (this.protocol === protocol) this.protocol = null }
  }

  companion object {
    @JvmStatic
    fun getInstance(): ThinClientVirtualFileManager = service()
  }
}
