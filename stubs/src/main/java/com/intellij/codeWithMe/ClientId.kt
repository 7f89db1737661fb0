// Stand-in for the host IDE's client id: which client (the local one or a remote one) a piece of
// work runs for, carried in the coroutine context.
package com.intellij.codeWithMe

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

data class ClientId(val value: String) {
  companion object {
    @JvmField
    val localId: ClientId = ClientId("Host")

    /** The client the current work runs for; this stand-in runs all work for the local client. */
    val current: ClientId get() = localId
  }
}

/** The coroutine-context element that carries a client id. */
class ClientIdContextElement(val clientId: ClientId) : AbstractCoroutineContextElement(Key) {
  companion object Key : CoroutineContext.Key<ClientIdContextElement>
}

fun ClientId.asContextElement(): CoroutineContext = ClientIdContextElement(this)
