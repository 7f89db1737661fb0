// Stand-in for the host IDE's logger: writes through java.util.logging.
package com.intellij.openapi.diagnostic

import java.util.logging.Level

open class Logger(private val delegate: java.util.logging.Logger) {
  open val isDebugEnabled: Boolean get() = delegate.isLoggable(Level.FINE)
  open val isTraceEnabled: Boolean get() = delegate.isLoggable(Level.FINER)

  open fun trace(message: String?) = delegate.log(Level.FINER, message)
  open fun debug(message: String?) = delegate.log(Level.FINE, message)
  open fun debug(message: String?, t: Throwable?) = delegate.log(Level.FINE, message, t)
  open fun info(message: String?) = delegate.log(Level.INFO, message)
  open fun info(message: String?, t: Throwable?) = delegate.log(Level.INFO, message, t)
  open fun warn(message: String?) = delegate.log(Level.WARNING, message)
  open fun warn(message: String?, t: Throwable?) = delegate.log(Level.WARNING, message, t)
  open fun warn(t: Throwable) = delegate.log(Level.WARNING, t.message, t)
  open fun error(message: String?) = delegate.log(Level.SEVERE, message)
  open fun error(message: String?, t: Throwable?) = delegate.log(Level.SEVERE, message, t)
  open fun error(t: Throwable) = delegate.log(Level.SEVERE, t.message, t)
  open fun debug(t: Throwable) = delegate.log(Level.FINE, t.message, t)
  open fun trace(t: Throwable) = delegate.log(Level.FINER, t.message, t)

  companion object {
    @JvmStatic
    fun getInstance(category: String): Logger = Logger(java.util.logging.Logger.getLogger(category))

    @JvmStatic
    fun getInstance(cl: Class<*>): Logger = getInstance("#" + cl.name)
  }
}

inline fun <reified T : Any> logger(): Logger = Logger.getInstance(T::class.java)

inline fun <reified T : Any> T.thisLogger(): Logger = Logger.getInstance(T::class.java)

inline fun Logger.debug(message: () -> String) {
  if (isDebugEnabled) debug(message())
}

/** Runs [block]; logs what it throws and returns null then. */
inline fun <T> Logger.runAndLogException(block: () -> T): T? =
  try {
    block()
  }
  catch (e: Throwable) {
    // This catches cancellation too, unlike the platform's version, which rethrows cancellation
    // and control-flow exceptions rather than logging them.
    error(e)
    null
  }
inline fun Logger.trace(message: () -> String) {
  if (isTraceEnabled) trace(message())
}
