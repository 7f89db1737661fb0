// Stand-in for fleet's vector clocks (compressed, serialisable form) and the context element that
// switches causality tracking off.
package fleet.util

import kotlinx.serialization.Serializable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

@Serializable
data class CompressedVectorClock(val clock: Map<String, Long>)

data class VectorClock(val clock: Map<String, Long>) {
  fun compressed(): CompressedVectorClock = CompressedVectorClock(clock.filterValues { it != 0L })
}

class WithoutCausalityContextElement : AbstractCoroutineContextElement(Key) {
  companion object Key : CoroutineContext.Key<WithoutCausalityContextElement>
}
