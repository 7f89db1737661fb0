package com.jetbrains.rdserver.lux.util

/**
 * Whether client events take their normal conversion path. The condition is decided by code absent
 * from this tree; here the normal path is taken.
 */
internal fun shouldProceed(): Boolean = true

/** Whether client events are dropped before conversion; decided by absent code, here they are not. */
internal fun shouldBypass(): Boolean = false
