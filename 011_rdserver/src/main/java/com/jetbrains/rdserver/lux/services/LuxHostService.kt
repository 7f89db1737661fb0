package com.jetbrains.rdserver.lux.services

import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** The host's backend-rendered (LUX) windows, by id, and the client connections they can be shown over. */
class LuxHostService {
  private val nextId = AtomicInteger()
  private val adapters = ConcurrentHashMap<Int, LuxComponentAdapter>()
  private val connections = CopyOnWriteArrayList<LuxHostConnection>()

  /** Keeps [adapter] under a new id while [lifetime] lives. */
  fun register(lifetime: Lifetime, adapter: LuxComponentAdapter): Int {
    val id = nextId.incrementAndGet()
    adapters[id] = adapter
    lifetime.onTermination { adapters.remove(id) }
    return id
  }

  fun getAdapter(id: Int): LuxComponentAdapter? = adapters[id]

  /** A client can now show LUX windows: the visible unbound ones are bound to it. */
  fun addConnection(connection: LuxHostConnection) {
    if (!connection.lifetime.isAlive) return
    connections.add(connection)
    connection.lifetime.onTermination { connections.remove(connection) }
    adapters.values.filter { !it.isBound && it.window.isVisible }.forEach { it.bindTo(connection) }
  }

  /** Binds [adapter] to a live client connection, if there is one. */
  fun bindIfPossible(adapter: LuxComponentAdapter) {
    connections.firstOrNull { it.lifetime.isAlive }?.let { adapter.bindTo(it) }
  }

  companion object {
    @JvmStatic
    fun getInstance(): LuxHostService = ApplicationManager.getApplication().getService(LuxHostService::class.java)
  }
}
