// Stand-in for the rd platform's MessageBus.subscribe: a subscription that ends with the lifetime.
package com.jetbrains.rd.platform.util

import com.intellij.util.messages.MessageBus
import com.intellij.util.messages.Topic
import com.jetbrains.rd.util.lifetime.Lifetime

fun <L : Any> MessageBus.subscribe(lifetime: Lifetime, topic: Topic<L>, handler: L) {
  val connection = connect()
  connection.subscribe(topic, handler)
  lifetime.onTermination { connection.dispose() }
}
