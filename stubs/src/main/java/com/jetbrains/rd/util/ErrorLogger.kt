// Stand-in for the rd protocol library's default error logger and its `error` extension.
package com.jetbrains.rd.util

import com.intellij.openapi.diagnostic.Logger

object RdDefaultErrorLoggerHolder {
  val defaultErrorLogger: Logger = Logger.getInstance("#rd.error")
}

fun Logger.error(message: String?, throwable: Throwable?) = this.error(message, throwable)
