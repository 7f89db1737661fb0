// Stand-in for the rd protocol library's call: one side sets the handler, the other starts calls
// that get the handler's answer.
package com.jetbrains.rd.framework.impl

open class RdCall<TReq, TRes> {
  @Volatile
  private var handler: (suspend (TReq) -> TRes)? = null

  fun set(handler: suspend (TReq) -> TRes) {
    this.handler = handler
  }

  suspend fun startSuspending(request: TReq): TRes =
    (handler ?: throw IllegalStateException("No handler for this call on the other side")).invoke(request)
}
