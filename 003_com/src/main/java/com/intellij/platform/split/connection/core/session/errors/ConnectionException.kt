package com.intellij.platform.split.connection.core.session.errors

/** A connection could not be made. */
class ConnectionException(message: String?, cause: Throwable? = null) : Exception(message, cause)
