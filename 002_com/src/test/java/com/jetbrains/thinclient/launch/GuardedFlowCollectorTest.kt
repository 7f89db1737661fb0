/*
 * Checks that GuardedFlowCollector passes emitted states on to the wrapped collector in the order
 * they come. It expects m to be dropped, while Q and t are forwarded.
 */
package com.jetbrains.thinclient.launch

import com.intellij.platform.split.connection.d.Q
import com.intellij.platform.split.connection.d.V
import com.intellij.platform.split.connection.d.m
import com.intellij.platform.split.connection.d.t
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class GuardedFlowCollectorTest {
  @Test
  fun forwardsWireStatesOtherThanM() = runBlocking {
    val seen = mutableListOf<V>()
    val collector = GuardedFlowCollector(FlowCollector<V> { seen += it })
    // Emits the three states in order. Only m is expected to be missing from what the wrapped
    // collector saw.
    for (state in listOf(Q, m, t)) collector.emit(state)
    assertEquals(listOf(Q, t), seen)
  }
}
