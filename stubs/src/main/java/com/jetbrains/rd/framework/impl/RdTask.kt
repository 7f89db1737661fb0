// Stand-in for the rd protocol library's task: the pending answer of a remote call, set once.
package com.jetbrains.rd.framework.impl

import kotlinx.coroutines.CompletableDeferred

class RdTask<T> {
  private val result = CompletableDeferred<T>()

  fun set(value: T) {
    result.complete(value)
  }

  fun setError(error: Throwable) {
    result.completeExceptionally(error)
  }

  suspend fun await(): T = result.await()

  companion object {
    @JvmStatic
    fun <T> fromResult(value: T): RdTask<T> = RdTask<T>().also { it.set(value) }
  }
}
