// Stand-in for the rd protocol library's protocol: the per-connection holder, with its lifetime, of
// the models ("extensions") both sides share, each made once.
package com.jetbrains.rd.framework

import com.jetbrains.rd.util.lifetime.Lifetime
import kotlin.reflect.KClass

interface IProtocol {
  val lifetime: Lifetime

  fun <T : Any> getOrCreateExtension(clazz: KClass<T>, create: () -> T): T

  fun <T : Any> getOrCreateExtension(type: Class<T>, create: () -> T): T = getOrCreateExtension(type.kotlin, create)
}

open class Protocol(val name: String, override val lifetime: Lifetime) : IProtocol {
  constructor(name: String) : this(name, Lifetime.Eternal)
  constructor(lifetime: Lifetime) : this("protocol", lifetime)

  private val extensions = HashMap<KClass<*>, Any>()

  override fun <T : Any> getOrCreateExtension(clazz: KClass<T>, create: () -> T): T = synchronized(extensions) {
    @Suppress("UNCHECKED_CAST")
    extensions.getOrPut(clazz, create) as T
  }
}
