// Stand-in for the host IDE's rd bridge between lifetimes and disposables: a disposable disposed when the lifetime ends.
package com.intellij.openapi.rd

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.util.lifetime.Lifetime

fun Lifetime.createNestedDisposable(debugName: String = "lifetimeToDisposable"): Disposable {
  val disposable = Disposer.newDisposable()
  onTermination { Disposer.dispose(disposable) }
  return disposable
}
