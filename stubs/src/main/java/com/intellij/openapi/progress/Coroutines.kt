// Stand-in for the host IDE's blocking bridge into coroutines.
package com.intellij.openapi.progress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

fun <T> runBlockingCancellable(action: suspend CoroutineScope.() -> T): T = runBlocking(block = action)
