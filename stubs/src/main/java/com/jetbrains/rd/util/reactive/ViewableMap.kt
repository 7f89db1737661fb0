// Stand-in for the rd protocol library's viewable map and the flows between reactive values.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

interface IViewableMap<K : Any, V : Any> : Map<K, V>, ISource<IViewableMap.Event<K, V>> {
  sealed class Event<K, V>(val key: K) {
    class Add<K, V>(key: K, val newValue: V) : Event<K, V>(key)
    class Update<K, V>(key: K, val oldValue: V, val newValue: V) : Event<K, V>(key)
    class Remove<K, V>(key: K, val oldValue: V) : Event<K, V>(key)
  }

  /** Calls [handler] for each entry with a lifetime that ends when the entry goes or changes. */
  fun view(lifetime: Lifetime, handler: (Lifetime, Map.Entry<K, V>) -> Unit) {
    val entries = HashMap<K, LifetimeDefinition>()
    advise(lifetime) { event ->
      entries.remove(event.key)?.terminate()
      val value = when (event) {
        is Event.Add -> event.newValue
        is Event.Update -> event.newValue
        is Event.Remove -> null
      }
      if (value != null) {
        val entryLifetime = lifetime.createNested()
        entries[event.key] = entryLifetime
        handler(entryLifetime, java.util.AbstractMap.SimpleImmutableEntry(event.key, value))
      }
    }
  }

  /** Calls [handler] with key and value for each entry, with a lifetime that ends when the entry goes or changes. */
  fun view(lifetime: Lifetime, handler: (Lifetime, K, V) -> Unit) =
    view(lifetime) { entryLifetime, entry: Map.Entry<K, V> -> handler(entryLifetime, entry.key, entry.value) }

  /** Calls [handler] for each entry added (an update: removed, then added) or removed. */
  fun adviseAddRemove(lifetime: Lifetime, handler: (AddRemove, K, V) -> Unit) {
    advise(lifetime) { event ->
      when (event) {
        is Event.Add -> handler(AddRemove.Add, event.key, event.newValue)
        is Event.Update -> {
          handler(AddRemove.Remove, event.key, event.oldValue)
          handler(AddRemove.Add, event.key, event.newValue)
        }
        is Event.Remove -> handler(AddRemove.Remove, event.key, event.oldValue)
      }
    }
  }
}

open class ViewableMap<K : Any, V : Any> : java.util.AbstractMap<K, V>(), IViewableMap<K, V>, MutableMap<K, V> {
  private val storage = LinkedHashMap<K, V>()
  private val changes = Signal<IViewableMap.Event<K, V>>()

  override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = storage.entries

  override fun put(key: K, value: V): V? {
    val old = storage.put(key, value)
    if (old != value) changes.fire(if (old == null) IViewableMap.Event.Add(key, value) else IViewableMap.Event.Update(key, old, value))
    return old
  }

  override fun remove(key: K): V? = storage.remove(key)?.also { changes.fire(IViewableMap.Event.Remove(key, it)) }

  override fun advise(lifetime: Lifetime, handler: (IViewableMap.Event<K, V>) -> Unit) {
    if (!lifetime.isAlive) return
    changes.advise(lifetime, handler)
    storage.toList().forEach { (key, value) -> handler(IViewableMap.Event.Add(key, value)) }
  }
}

/** Keeps [target] equal to this map with each value mapped by [transform]. */
fun <K : Any, V : Any, R : Any> IViewableMap<K, V>.flowInto(lifetime: Lifetime, target: MutableMap<K, R>, transform: (V) -> R) {
  advise(lifetime) { event ->
    when (event) {
      is IViewableMap.Event.Add -> target[event.key] = transform(event.newValue)
      is IViewableMap.Event.Update -> target[event.key] = transform(event.newValue)
      is IViewableMap.Event.Remove -> target.remove(event.key)
    }
  }
}

/** Keeps [target] equal to this property. */
fun <T> IPropertyView<T>.flowInto(lifetime: Lifetime, target: IProperty<T>) {
  advise(lifetime) { target.value = it }
}

/** Calls [handler] each time this property becomes false. */
fun IPropertyView<Boolean>.whenFalse(lifetime: Lifetime, handler: (Lifetime) -> Unit) =
  advise(lifetime) { if (!it) handler(lifetime) }
