// Stand-in for the host IDE's coroutine helper: maps every item in its own coroutine, keeping the order.
package com.intellij.platform.util.coroutines

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun <T, R> Collection<T>.mapConcurrent(action: suspend (T) -> R): Collection<R> = coroutineScope {
  map { async { action(it) } }.awaitAll()
}
