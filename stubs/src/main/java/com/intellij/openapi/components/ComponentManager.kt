// Stand-in for the host IDE's component managers and the service lookups.
package com.intellij.openapi.components

import com.intellij.openapi.Disposable
import com.intellij.openapi.application.ApplicationManager
import com.intellij.util.messages.MessageBus

interface ComponentManager : Disposable {
  fun <T : Any> getService(serviceClass: Class<T>): T
  fun <T : Any> getServiceIfCreated(serviceClass: Class<T>): T?
  val messageBus: MessageBus
  val isDisposed: Boolean
}

interface ComponentManagerEx : ComponentManager {
  suspend fun <T : Any> getServiceAsync(serviceClass: Class<T>): T = getService(serviceClass)
  fun getCoroutineScope(): kotlinx.coroutines.CoroutineScope
}

/** Marks a light service: the host creates it on request without a registration. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Service(vararg val value: Level = []) {
  enum class Level { APP, PROJECT }
}

inline fun <reified T : Any> service(): T = ApplicationManager.getApplication().getService(T::class.java)

inline fun <reified T : Any> ComponentManager.service(): T = getService(T::class.java)
