// Stand-in for the rd protocol library's protocol: the per-connection holder of the models
// ("extensions") both sides share.
package com.jetbrains.rd.framework

import kotlin.reflect.KClass

interface IProtocol {
  fun <T : Any> getOrCreateExtension(clazz: KClass<T>, create: () -> T): T
}

open class Protocol(val name: String) : IProtocol {
  private val extensions = HashMap<KClass<*>, Any>()

  override fun <T : Any> getOrCreateExtension(clazz: KClass<T>, create: () -> T): T = synchronized(extensions) {
    @Suppress("UNCHECKED_CAST")
    extensions.getOrPut(clazz, create) as T
  }
}
