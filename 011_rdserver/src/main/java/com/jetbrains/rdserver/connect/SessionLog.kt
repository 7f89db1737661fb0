/*
 * Shared logger, registered under SessionService's class name rather than SessionLog's own.
 */
package com.jetbrains.rdserver.connect

import com.intellij.openapi.diagnostic.Logger

object SessionLog {
    val logger : Logger = Logger.getInstance(SessionService::class.java)
}
