/*
 * Sealed marker interface; implementations must be declared in this module and package.
 */
package com.jetbrains.rdserver.connect

sealed interface SessionEvent
