/*
 * Gives the connection layer one process-wide scope, created lazily on the first getInstance. Its
 * supervisor job keeps a failing child from cancelling the others; the IO dispatcher comes
 * separately from context().
 */
package com.intellij.platform.split.connection.service.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** The scope the connection layer's coroutines run in. */
class ConnectionCoroutines {
  private val scope = CoroutineScope(SupervisorJob())

  fun scope(): CoroutineScope = scope

  companion object {
    private val shared by lazy { ConnectionCoroutines() }

    fun getInstance(): ConnectionCoroutines = shared

    fun context(): CoroutineContext = Dispatchers.IO
  }
}
