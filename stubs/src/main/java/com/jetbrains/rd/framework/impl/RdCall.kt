// Stand-in for the rd protocol library's remote call: the answering side sets a handler, the asking
// side starts the call and suspends for the result.
package com.jetbrains.rd.framework.impl

import com.jetbrains.rd.util.lifetime.Lifetime

class RdCall<TReq, TRes> {
  @Volatile
  private var handler: (suspend (Lifetime, TReq) -> TRes)? = null

  fun setSuspend(handler: suspend (Lifetime, TReq) -> TRes) {
    this.handler = handler
  }

  suspend fun startSuspending(lifetime: Lifetime, request: TReq): TRes =
    (handler ?: throw IllegalStateException("No handler for the call")).invoke(lifetime, request)

  suspend fun startSuspending(request: TReq): TRes = startSuspending(Lifetime.Eternal, request)
}
