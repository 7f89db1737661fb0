// Stand-in for the frontend's per-session queue of async backend requests: the id of the last queued
// request (-1 when none).
package com.jetbrains.rdclient.requests

import com.intellij.openapi.client.ClientAppSession
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicLong

class FrontendAsyncRequestExecutor {
  private val lastQueued = AtomicLong(-1L)

  fun queue(): Long = lastQueued.incrementAndGet()

  fun getLastQueuedRequest(): Long = lastQueued.get()

  companion object {
    private val executors = Collections.synchronizedMap(WeakHashMap<ClientAppSession, FrontendAsyncRequestExecutor>())

    fun getInstance(session: ClientAppSession): FrontendAsyncRequestExecutor = executors.getOrPut(session) { FrontendAsyncRequestExecutor() }
  }
}
