// Stand-in for the rd protocol library's coroutine helpers: a coroutine that is cancelled when its lifetime ends.
package com.jetbrains.rd.util.threading.coroutines

import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch as launchIn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun Lifetime.launch(
  context: CoroutineContext = EmptyCoroutineContext,
  start: CoroutineStart = CoroutineStart.DEFAULT,
  action: suspend CoroutineScope.() -> Unit
): Job {
  val job = SupervisorJob()
  onTermination { job.cancel() }
  return kotlinx.coroutines.CoroutineScope(job + context).launchIn(start = start, block = action)
}

/** Waits for the first value (the current one included) that meets [condition]. */
suspend fun <T> com.jetbrains.rd.util.reactive.IPropertyView<T>.nextValue(condition: (T) -> Boolean): T =
  kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
    val lifetime = com.jetbrains.rd.util.lifetime.LifetimeDefinition()
    continuation.invokeOnCancellation { lifetime.terminate() }
    advise(lifetime) { if (condition(it) && lifetime.terminate()) continuation.resumeWith(Result.success(it)) }
  }
