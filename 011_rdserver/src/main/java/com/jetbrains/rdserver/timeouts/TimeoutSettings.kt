/*
 * Declares read, write and idle timeout values, each paired with a setter that takes a Long
 * duration.
 */
package com.jetbrains.rdserver.timeouts

import com.intellij.platform.split.connection.o.C.m
import com.intellij.platform.split.connection.o.C.t

interface TimeoutSettings : m {
    val readTimeouts: t
    val writeTimeouts: t
    val idleTimeouts: t

    fun setReadTimeout(duration: Long)
    fun setWriteTimeout(duration: Long)
    fun setIdleTimeout(duration: Long)
}
