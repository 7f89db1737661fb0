package com.intellij.platform.split.connection.o.d

/** A failure of the connection layer. */
open class d(message: String?, cause: Throwable? = null) : Exception(message, cause)
