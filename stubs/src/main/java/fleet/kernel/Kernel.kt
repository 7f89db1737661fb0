// Stand-in for fleet's kernel: the bound database, the transactor context element and waiting for a
// clock; with no database bound there is nothing to wait for.
package fleet.kernel

import com.jetbrains.rhizomedb.DB
import fleet.util.CompressedVectorClock
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class TimedOutWaitingForClockException(message: String) : RuntimeException(message)

class Transactor : AbstractCoroutineContextElement(Key) {
  companion object Key : CoroutineContext.Key<Transactor>
}

fun db(): DB = throw IllegalStateException("No database bound")

suspend fun CompressedVectorClock.await() {}
