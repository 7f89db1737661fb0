// Stand-in for the host IDE's Disposer: a parent disposes its children first, once.
package com.intellij.openapi.util

import com.intellij.openapi.Disposable

object Disposer {
  private val children = HashMap<Disposable, MutableList<Disposable>>()
  private val disposed = java.util.Collections.newSetFromMap(java.util.WeakHashMap<Disposable, Boolean>())

  @JvmStatic
  @Synchronized
  fun register(parent: Disposable, child: Disposable) {
    // This stub disposes a child registered to an already disposed parent at once, whereas the
    // IDE's Disposer throws.
    if (parent in disposed) dispose(child) else children.getOrPut(parent) { ArrayList() }.add(child)
  }

  @JvmStatic
  fun newDisposable(): Disposable = Disposable { }

  @JvmStatic
  fun newDisposable(parent: Disposable): Disposable = newDisposable().also { register(parent, it) }

  @JvmStatic
  @Synchronized
  fun isDisposed(disposable: Disposable): Boolean = disposable in disposed

  @JvmStatic
  fun dispose(disposable: Disposable) {
    val toDispose = synchronized(this) {
      if (!disposed.add(disposable)) return
      children.remove(disposable).orEmpty()
    }
    toDispose.asReversed().forEach { dispose(it) }
    disposable.dispose()
  }
}
