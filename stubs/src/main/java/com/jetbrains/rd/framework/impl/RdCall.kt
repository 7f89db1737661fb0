// Stand-in for the rd protocol library's remote call: the answering side sets a handler, the asking
// side starts the call and suspends for the handler's answer.
package com.jetbrains.rd.framework.impl

import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class RdCall<TReq, TRes> {
  @Volatile
  private var handler: (suspend (Lifetime, TReq) -> TRes)? = null

  fun set(handler: suspend (TReq) -> TRes) {
    this.handler = { _, request -> handler(request) }
  }

  fun setSuspend(handler: suspend (Lifetime, TReq) -> TRes) {
    this.handler = handler
  }

  suspend fun startSuspending(lifetime: Lifetime, request: TReq): TRes =
    (handler ?: throw IllegalStateException("No handler for this call on the other side")).invoke(lifetime, request)

  suspend fun startSuspending(request: TReq): TRes = startSuspending(Lifetime.Eternal, request)

  /** Starts the call without waiting for its result. */
  fun start(lifetime: Lifetime, request: TReq): Job = CoroutineScope(Dispatchers.Default).launch { startSuspending(lifetime, request) }

  /** Answers each call with the task [handler] returns for the call's lifetime and request. */
  @JvmName("setTask")
  fun set(handler: (Lifetime, TReq) -> RdTask<TRes>) {
    setSuspend { lifetime, request -> handler(lifetime, request).await() }
  }

  /** Answers each call with the task [handler] returns; this stand-in runs the handler where the call arrives. */
  @JvmName("setTaskOn")
  fun set(scheduler: com.jetbrains.rd.util.reactive.IScheduler?, handler: (Lifetime, TReq) -> RdTask<TRes>) = set(handler)

  /** Answers each call with [handler], run on [handlerScheduler] (or in place). */
  fun set(cancellationScheduler: com.jetbrains.rd.util.reactive.IScheduler?, handlerScheduler: com.jetbrains.rd.util.reactive.IScheduler?, handler: (Lifetime, TReq) -> RdTask<TRes>) {
    this.handler = { lifetime, request ->
      val task = kotlinx.coroutines.CompletableDeferred<RdTask<TRes>>()
      val run = { runCatching { handler(lifetime, request) }.fold(task::complete, task::completeExceptionally); Unit }
      if (handlerScheduler == null) run() else handlerScheduler.queue(run)
      task.await().await()
    }
  }
}

/** Starts the call and gives its answer to [onSuccess] when it succeeds. */
fun <TReq, TRes> RdCall<TReq, TRes>.startAndAdviseSuccess(request: TReq, onSuccess: (TRes) -> Unit) {
  CoroutineScope(Dispatchers.Default).launch { runCatching { startSuspending(request) }.onSuccess(onSuccess) }
}
