// Stand-in for the host IDE's client id: which client (the local one or a remote one) a piece of
// work runs for, carried in the coroutine context.
package com.intellij.codeWithMe

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

data class ClientId(val value: String) {
  companion object {
    @JvmField
    val localId: ClientId = ClientId("Host")

    private val currentId = ThreadLocal<ClientId>()

    /** The client the current thread works for; the local one by default. */
    @JvmStatic
    val current: ClientId get() = currentId.get() ?: localId

    @JvmStatic
    fun isCurrentlyUnderLocalId(): Boolean = current == localId

    /** Runs [action] on behalf of [clientId]. */
    @JvmStatic
    fun <T> withClientId(clientId: ClientId, action: () -> T): T {
      val previous = currentId.get()
      currentId.set(clientId)
      try {
        return action()
      }
      finally {
        currentId.set(previous)
      }
    }
  }
}

/** The coroutine-context element that carries a client id. */
class ClientIdContextElement(val clientId: ClientId) : AbstractCoroutineContextElement(Key) {
  companion object Key : CoroutineContext.Key<ClientIdContextElement>
}

fun ClientId.asContextElement(): CoroutineContext = ClientIdContextElement(this)
