// Stand-in for the host IDE's rd coroutine helpers: child coroutines of a lifetime or scope on the UI or a background thread.
package com.intellij.openapi.rd.util

import com.intellij.codeWithMe.asContextElement
import com.intellij.openapi.application.EDT
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launchChildOnUi(block: suspend CoroutineScope.() -> Unit): Job = launch(Dispatchers.EDT, block = block)

fun CoroutineScope.launchChildBackground(block: suspend CoroutineScope.() -> Unit): Job = launch(Dispatchers.Default, block = block)

fun Lifetime.launchNonUrgentBackground(block: suspend CoroutineScope.() -> Unit): Job = coroutineScope.launch(Dispatchers.Default, block = block)

fun Lifetime.launchOnUi(block: suspend CoroutineScope.() -> Unit): Job = coroutineScope.launch(Dispatchers.EDT, block = block)

/** Answers each call with [handler], run under the client id of the caller (this stand-in keeps the current one). */
fun <TReq, TRes> com.jetbrains.rd.framework.impl.RdCall<TReq, TRes>.setSuspendPreserveClientId(handler: suspend (Lifetime, TReq) -> TRes) {
  val clientId = com.intellij.codeWithMe.ClientId.current
  setSuspend { lifetime, request -> kotlinx.coroutines.withContext(clientId.asContextElement()) { handler(lifetime, request) } }
}
