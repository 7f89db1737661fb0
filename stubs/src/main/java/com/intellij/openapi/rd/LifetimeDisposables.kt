// Stand-in for the host IDE's lifetime-to-disposable bridge: a disposable disposed when the lifetime ends.
package com.intellij.openapi.rd

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.util.lifetime.Lifetime

fun Lifetime.createNestedDisposable(debugName: String = "createNestedDisposable"): Disposable {
  val disposable = Disposer.newDisposable()
  if (!onTerminationIfAlive { Disposer.dispose(disposable) }) Disposer.dispose(disposable)
  return disposable
}
