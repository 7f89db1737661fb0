// Stand-in for the rd protocol library's reactive values: sources notify the handlers that advise
// them for as long as the handler's lifetime is alive.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

interface ISource<out T> {
  fun advise(lifetime: Lifetime, handler: (T) -> Unit)
}

open class Signal<T> : ISource<T> {
  private val handlers = java.util.concurrent.CopyOnWriteArrayList<(T) -> Unit>()

  fun fire(value: T) = handlers.forEach { it(value) }

  override fun advise(lifetime: Lifetime, handler: (T) -> Unit) {
    if (!lifetime.isAlive) return
    handlers.add(handler)
    lifetime.onTermination { handlers.remove(handler) }
  }
}

interface IPropertyView<out T> : ISource<T> {
  val value: T
  val change: ISource<T>
}

interface IProperty<T> : IPropertyView<T> {
  override var value: T
  fun set(value: T) {
    this.value = value
  }
}

/** Holds a value; advising handlers get the current value at once, then each change. */
open class Property<T>(initial: T) : IProperty<T> {
  override val change = Signal<T>()

  override var value: T = initial
    set(newValue) {
      if (field == newValue) return
      field = newValue
      change.fire(newValue)
    }

  override fun advise(lifetime: Lifetime, handler: (T) -> Unit) {
    if (!lifetime.isAlive) return
    change.advise(lifetime, handler)
    handler(value)
  }
}

/** A property that may have no value yet: handlers are called once it has one. */
open class OptProperty<T : Any>() : ISource<T> {
  constructor(defaultValue: T) : this() {
    set(defaultValue)
  }

  val change = Signal<T>()

  var valueOrNull: T? = null
    private set

  fun set(newValue: T) {
    if (valueOrNull == newValue) return
    valueOrNull = newValue
    change.fire(newValue)
  }

  override fun advise(lifetime: Lifetime, handler: (T) -> Unit) {
    if (!lifetime.isAlive) return
    change.advise(lifetime, handler)
    valueOrNull?.let(handler)
  }
}

interface IViewableList<T> : List<T>, ISource<IViewableList.Event<T>> {
  sealed class Event<T>(val index: Int) {
    class Add<T>(index: Int, val newValue: T) : Event<T>(index)
    class Remove<T>(index: Int, val oldValue: T) : Event<T>(index)
    class Update<T>(index: Int, val oldValue: T, val newValue: T) : Event<T>(index)
  }

  /** Calls [handler] with index and item for each item, with a lifetime that ends when the item goes. */
  fun view(lifetime: Lifetime, handler: (Lifetime, Int, T) -> Unit) {
    val items = ArrayList<LifetimeDefinition>()
    advise(lifetime) { event ->
      when (event) {
        is IViewableList.Event.Add -> {
          val itemLifetime = lifetime.createNested()
          items.add(event.index, itemLifetime)
          handler(itemLifetime, event.index, event.newValue)
        }
        is IViewableList.Event.Remove -> items.removeAt(event.index).terminate()
        is IViewableList.Event.Update -> {
          items[event.index].terminate()
          items[event.index] = lifetime.createNested()
          handler(items[event.index], event.index, event.newValue)
        }
      }
    }
  }
}

interface IMutableViewableList<T> : IViewableList<T>, MutableList<T>

/** A list whose handlers see its present items as additions, then every change. */
open class ViewableList<T>(private val storage: MutableList<T> = ArrayList()) : java.util.AbstractList<T>(), IMutableViewableList<T> {
  private val changes = Signal<IViewableList.Event<T>>()

  override val size: Int get() = storage.size
  override fun get(index: Int): T = storage[index]

  override fun add(index: Int, element: T) {
    storage.add(index, element)
    changes.fire(IViewableList.Event.Add(index, element))
  }

  override fun removeAt(index: Int): T = storage.removeAt(index).also {
    changes.fire(IViewableList.Event.Remove(index, it))
  }

  override fun set(index: Int, element: T): T = storage.set(index, element).also {
    changes.fire(IViewableList.Event.Update(index, it, element))
  }

  override fun advise(lifetime: Lifetime, handler: (IViewableList.Event<T>) -> Unit) {
    if (!lifetime.isAlive) return
    changes.advise(lifetime, handler)
    storage.toList().forEachIndexed { index, item -> handler(IViewableList.Event.Add(index, item)) }
  }
}

/** A view of this property through [f]: its value and changes, mapped. */
fun <T, R> IPropertyView<T>.map(f: (T) -> R): IPropertyView<R> {
  val source = this
  return object : IPropertyView<R> {
    override val value: R get() = f(source.value)
    override val change: ISource<R> = object : ISource<R> {
      override fun advise(lifetime: Lifetime, handler: (R) -> Unit) = source.change.advise(lifetime) { handler(f(it)) }
    }

    override fun advise(lifetime: Lifetime, handler: (R) -> Unit) = source.advise(lifetime) { handler(f(it)) }
  }
}

/** The value of an optional property, or [default] while it has none. */
fun <T : Any> OptProperty<T>.valueOrDefault(default: T): T = valueOrNull ?: default
