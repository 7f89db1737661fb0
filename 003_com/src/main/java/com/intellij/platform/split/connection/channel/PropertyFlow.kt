package com.intellij.platform.split.connection.channel

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.ISource
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

/** The values of a property as a flow: the current one, then each change, while collected. */
class PropertyFlow<T>(private val source: ISource<T>) : Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>) {
    callbackFlow {
      val lifetime = LifetimeDefinition()
      source.advise(lifetime) { trySend(it) }
      awaitClose { lifetime.terminate() }
    }.buffer(capacity = kotlinx.coroutines.channels.Channel.UNLIMITED).collect(collector)
  }
}
