// Stand-in for the host IDE's service container: services registered by the plug-in descriptor
// (interface -> implementation) and light services (@Service) are made once, on first request,
// with the constructor that takes nothing, this container, or a coroutine scope.
package com.intellij.serviceContainer

import com.intellij.openapi.components.ComponentManager
import com.intellij.openapi.components.ComponentManagerEx
import com.intellij.openapi.components.Service
import com.intellij.openapi.util.Disposer
import com.intellij.util.messages.MessageBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.concurrent.ConcurrentHashMap

abstract class ComponentManagerImpl(private val loader: ClassLoader, declaredListeners: (String) -> List<Any>) : ComponentManagerEx {
  private val registered = ConcurrentHashMap<String, String>()
  private val instances = ConcurrentHashMap<Class<*>, Any>()
  @get:JvmName("scope") val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob())
  override fun getCoroutineScope(): CoroutineScope = coroutineScope

  override val messageBus: MessageBus = MessageBus(declaredListeners)

  override var isDisposed: Boolean = false
    protected set

  fun registerService(serviceInterface: String, serviceImplementation: String) {
    registered[serviceInterface] = serviceImplementation
  }

  override fun <T : Any> getService(serviceClass: Class<T>): T =
    getServiceIfCreated(serviceClass) ?: synchronized(instances) {
      serviceClass.cast(instances.getOrPut(serviceClass) { create(serviceClass) })
    }

  override fun <T : Any> getServiceIfCreated(serviceClass: Class<T>): T? = instances[serviceClass]?.let(serviceClass::cast)

  private fun create(serviceClass: Class<*>): Any {
    val implementation = registered[serviceClass.name]?.let { Class.forName(it, true, loader) }
                         ?: serviceClass.takeIf { it.isAnnotationPresent(Service::class.java) }
                         ?: error("${serviceClass.name} is not a registered service")
    val constructor = implementation.declaredConstructors.sortedByDescending { it.parameterCount }.first { constructor ->
      constructor.parameterTypes.all { it.isInstance(this) || it == CoroutineScope::class.java }
    }
    constructor.isAccessible = true
    val instance = constructor.newInstance(*constructor.parameterTypes.map { if (it == CoroutineScope::class.java) coroutineScope else this }.toTypedArray())
    if (instance is com.intellij.openapi.Disposable) Disposer.register(this, instance)
    return instance
  }

  override fun dispose() {
    isDisposed = true
    coroutineScope.cancel()
    Disposer.dispose(this)
  }
}

