package com.intellij.platform.split.connection.core.errors

/** The connection can't be made at all: the connect loop gives up. */
open class FatalConnectionException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** The connection broke in a way that a new attempt may mend: the connect loop tries again. */
open class RestartConnectionException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
