// Stand-in for the host IDE's client session: what an application and a project session of a client are both.
package com.intellij.openapi.client

import com.intellij.openapi.Disposable

interface ClientSession : Disposable {
  override fun dispose() {}
}
