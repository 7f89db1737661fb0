// Stand-in for the rd protocol library's add/remove view of a map and the fire of a signal without a value.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime

enum class AddRemove { Add, Remove }

/** Calls [handler] for each entry added (an update: removed, then added) or removed. */
fun <K : Any, V : Any> IViewableMap<K, V>.adviseAddRemove(lifetime: Lifetime, handler: (AddRemove, K, V) -> Unit) {
  advise(lifetime) { event ->
    when (event) {
      is IViewableMap.Event.Add -> handler(AddRemove.Add, event.key, event.newValue)
      is IViewableMap.Event.Update -> {
        handler(AddRemove.Remove, event.key, event.oldValue)
        handler(AddRemove.Add, event.key, event.newValue)
      }
      is IViewableMap.Event.Remove -> handler(AddRemove.Remove, event.key, event.oldValue)
    }
  }
}

fun Signal<Unit>.fire() = fire(Unit)
