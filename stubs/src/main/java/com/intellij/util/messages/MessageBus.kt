// Stand-in for the host IDE's message bus: a publisher calls the listeners that the plug-in
// descriptor declares for the topic and those subscribed through a connection.
package com.intellij.util.messages

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Topic<L : Any>(val displayName: String, val listenerClass: Class<L>) {
  constructor(listenerClass: Class<L>) : this(listenerClass.simpleName, listenerClass)

  companion object {
    @JvmStatic
    fun <L : Any> create(displayName: String, listenerClass: Class<L>): Topic<L> = Topic(displayName, listenerClass)
  }
}

interface MessageBusConnection : Disposable {
  fun <L : Any> subscribe(topic: Topic<L>, handler: L)
}

/** [declaredListeners] gives the descriptor's listeners of a topic, by the topic's class name. */
class MessageBus(private val declaredListeners: (String) -> List<Any>) {
  private val subscribers = ConcurrentHashMap<Topic<*>, CopyOnWriteArrayList<Any>>()

  fun connect(): MessageBusConnection = object : MessageBusConnection {
    private val subscribed = ArrayList<Pair<Topic<*>, Any>>()

    override fun <L : Any> subscribe(topic: Topic<L>, handler: L) {
      subscribers.getOrPut(topic) { CopyOnWriteArrayList() }.add(handler)
      synchronized(subscribed) { subscribed.add(topic to handler) }
    }

    override fun dispose() = synchronized(subscribed) {
      subscribed.forEach { (topic, handler) -> subscribers[topic]?.remove(handler) }
      subscribed.clear()
    }
  }

  fun connect(parentDisposable: Disposable): MessageBusConnection = connect().also { Disposer.register(parentDisposable, it) }

  fun <L : Any> syncPublisher(topic: Topic<L>): L {
    val listenerClass = topic.listenerClass
    return listenerClass.cast(Proxy.newProxyInstance(listenerClass.classLoader, arrayOf(listenerClass)) { proxy, method, args ->
      if (method.declaringClass == Any::class.java) {
        return@newProxyInstance when (method.name) {
          "equals" -> proxy === args?.get(0)
          "hashCode" -> System.identityHashCode(proxy)
          else -> topic.displayName
        }
      }
      for (listener in declaredListeners(listenerClass.name) + subscribers[topic].orEmpty()) {
        try {
          method.invoke(listener, *(args ?: emptyArray()))
        }
        catch (e: InvocationTargetException) {
          // The first failing listener stops delivery here, while the IDE's bus still calls the
          // remaining listeners.
          throw e.targetException
        }
      }
      null
    })
  }

  fun simpleConnect(): MessageBusConnection = connect()
}
