// Stand-in for the rd protocol library's protocol: its lifetime and the generated models hung off it
// (made once per protocol).
package com.jetbrains.rd.framework

import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.concurrent.ConcurrentHashMap

interface IProtocol {
  val lifetime: Lifetime

  fun <T : Any> getOrCreateExtension(type: Class<T>, create: () -> T): T
}

class Protocol(override val lifetime: Lifetime) : IProtocol {
  private val extensions = ConcurrentHashMap<Class<*>, Any>()

  override fun <T : Any> getOrCreateExtension(type: Class<T>, create: () -> T): T =
    type.cast(extensions.computeIfAbsent(type) { create() })
}
