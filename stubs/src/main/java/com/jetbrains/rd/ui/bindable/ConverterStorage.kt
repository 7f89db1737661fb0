// Stand-in for the rd UI bridge's converter storage: per client, the Swing components that have
// a model on the client, by id, and back.
package com.jetbrains.rd.ui.bindable

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.model.BeAbstractPopup
import com.jetbrains.rd.util.lifetime.Lifetime
import java.awt.Component
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger

class ConverterStorage private constructor() {
  private val ids = WeakHashMap<Component, Int>()
  private val components = HashMap<Int, Component>()

  /** Keeps [component] under a new id while [lifetime] lives; the popup [model] gets that id. */
  fun storeComponent(component: Component, model: BeAbstractPopup, lifetime: Lifetime): Int {
    val id = nextId.incrementAndGet()
    synchronized(this) {
      ids[component] = id
      components[id] = component
    }
    model.dataId.set(id)
    lifetime.onTermination {
      synchronized(this) {
        ids.remove(component)
        components.remove(id)
      }
    }
    return id
  }

  @Synchronized
  fun tryGetComponentByDataId(id: Int): Component? = components[id]

  @Synchronized
  fun getId(component: Component): Int? = ids[component]

  companion object {
    private val nextId = AtomicInteger()
    private val instances = WeakHashMap<ClientAppSession, ConverterStorage>()

    @JvmStatic
    fun getInstance(session: ClientAppSession): ConverterStorage = synchronized(instances) { instances.getOrPut(session) { ConverterStorage() } }

    /** The id of [component] on the client of [session], if it has one. */
    @JvmStatic
    fun getComponentId(component: Component?, session: ClientAppSession): Int? = component?.let { getInstance(session).getId(it) }
  }
}
