// Stand-in for fleet's logger, over java.util.logging.
package fleet.util.logging

import java.util.logging.Level
import java.util.logging.Logger
import kotlin.reflect.KClass

class KLogger(private val logger: Logger) {
  val isTraceEnabled: Boolean get() = logger.isLoggable(Level.FINEST)
  val isWarnEnabled: Boolean get() = logger.isLoggable(Level.WARNING)

  fun trace(message: String) = logger.finest(message)
  fun warn(t: Throwable, message: String) = logger.log(Level.WARNING, message, t)
}

object KLoggers {
  fun logger(owner: KClass<*>): KLogger = KLogger(Logger.getLogger(owner.java.name))
}
