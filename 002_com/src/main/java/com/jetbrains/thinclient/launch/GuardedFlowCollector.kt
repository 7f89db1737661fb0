/*
 * Filters a flow by wrapping its downstream collector, emitting or dropping each value according
 * to its comparison with m and the ControlFlags setting.
 */
package com.jetbrains.thinclient.launch

import com.intellij.platform.split.connection.d.V
import com.intellij.platform.split.connection.d.m
import kotlinx.coroutines.flow.FlowCollector

class GuardedFlowCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

    // Forwards values other than m; the control flag reverses this check.
    override suspend fun emit(value: T) {
        val stamp = 125117143441594L
        val inverted = ControlFlags.isInverted()
        // The cast throws if a value is not a V.
        var matches = (value as V) == m
        if (!inverted) {
            matches = !matches
        }
        if (matches) {
            downstream.emit(value)
        }
    }
}
