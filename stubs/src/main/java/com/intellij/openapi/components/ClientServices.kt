// Stand-in for the host IDE's per-client service container: application services that the
// plug-in descriptor declares with a `client` attribute are made once per client session, with
// the constructor that takes the session, or with the one that takes nothing.
package com.intellij.openapi.components

import com.intellij.openapi.client.ClientAppSession
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

object ClientServices {
  /** Implementation class names of the declared per-client services. */
  val declared: MutableSet<String> = ConcurrentHashMap.newKeySet()

  private val instances = WeakHashMap<ClientAppSession, MutableMap<Class<*>, Any>>()

  fun <T : Any> getService(session: ClientAppSession, serviceClass: Class<T>): T {
    synchronized(instances) { instances[session]?.get(serviceClass) }?.let { return serviceClass.cast(it) }
    require(serviceClass.name in declared) { "${serviceClass.name} is not a registered client service" }
    val constructor = serviceClass.declaredConstructors.first { c -> c.parameterTypes.all { it.isInstance(session) } }
    constructor.isAccessible = true
    val created = constructor.newInstance(*constructor.parameterTypes.map { session }.toTypedArray())
    return serviceClass.cast(synchronized(instances) { instances.getOrPut(session) { HashMap() }.getOrPut(serviceClass) { created } })
  }
}

inline fun <reified T : Any> ClientAppSession.service(): T = ClientServices.getService(this, T::class.java)
