// Stand-in for the host IDE's per-client service container: application services that the
// plug-in descriptor declares with a `client` attribute are made once per client session, with
// the constructor that takes the session, or with the one that takes nothing; project services with
// a `client` attribute are made once per project session of a client of that kind, with the session and a coroutine scope.
package com.intellij.openapi.components

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.util.Disposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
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
    return serviceClass.cast(synchronized(instances) {
      instances.getOrPut(session) { HashMap<Class<*>, Any>().also { Disposer.register(session) { synchronized(instances) { instances.remove(session) } } } }
        .getOrPut(serviceClass) { created }
    })
  }
}

object ClientProjectServices {
  /** Implementation class names of the declared per-client project services, with the kind of client each is for. */
  val declared: MutableMap<String, ClientKind> = ConcurrentHashMap()

  private val instances = WeakHashMap<ClientProjectSession, MutableMap<Class<*>, Any>>()

  fun <T : Any> getService(session: ClientProjectSession, serviceClass: Class<T>): T {
    synchronized(instances) { instances[session]?.get(serviceClass) }?.let { return serviceClass.cast(it) }
    require(declared[serviceClass.name]?.let(session.appSession::matches) == true) { "${serviceClass.name} is not a registered client project service for ${session.appSession.name}" }
    val constructor = serviceClass.declaredConstructors.filter { c -> c.parameterTypes.all { it.isInstance(session) || it == CoroutineScope::class.java } }.maxBy { it.parameterCount }
    constructor.isAccessible = true
    val created = constructor.newInstance(*constructor.parameterTypes.map { if (it == CoroutineScope::class.java) CoroutineScope(SupervisorJob()) else session }.toTypedArray())
    return serviceClass.cast(synchronized(instances) { instances.getOrPut(session) { HashMap() }.getOrPut(serviceClass) { created } })
  }
}

inline fun <reified T : Any> ClientProjectSession.service(): T = ClientProjectServices.getService(this, T::class.java)

inline fun <reified T : Any> ClientAppSession.service(): T = ClientServices.getService(this, T::class.java)
