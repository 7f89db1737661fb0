// Stand-in for the rd protocol library's task results and a call answered on a scheduler: the
// answering side sets a handler, the asking side starts the call and is told the result.
package com.jetbrains.rd.framework

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IScheduler

sealed class RdTaskResult<out T> {
  class Success<out T>(val value: T) : RdTaskResult<T>()
  class Cancelled<out T> : RdTaskResult<T>()
  class Fault<out T>(val error: Throwable) : RdTaskResult<T>()
}

class RdTaskCall<TReq, TRes> {
  @Volatile
  var handler: ((TReq) -> TRes)? = null

  fun startAndAdviseOn(lifetime: Lifetime, scheduler: IScheduler, request: TReq, onResult: (RdTaskResult<TRes>) -> Unit) {
    val result: RdTaskResult<TRes> = when {
      !lifetime.isAlive -> RdTaskResult.Cancelled()
      else -> try {
        RdTaskResult.Success((handler ?: throw IllegalStateException("No handler for the call"))(request))
      }
      catch (e: Exception) {
        RdTaskResult.Fault(e)
      }
    }
    scheduler.queue { if (lifetime.isAlive) onResult(result) }
  }
}
