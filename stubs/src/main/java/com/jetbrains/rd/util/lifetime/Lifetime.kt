// Stand-in for the rd protocol library's lifetimes: a lifetime runs its termination actions once,
// children first and in reverse order of registration; Eternal never terminates.
package com.jetbrains.rd.util.lifetime

open class Lifetime internal constructor(private val eternal: Boolean) {
  private val actions = ArrayList<() -> Unit>()

  @Volatile
  var isAlive: Boolean = true
    private set

  /** A coroutine scope cancelled when this lifetime terminates. */
  val coroutineScope: kotlinx.coroutines.CoroutineScope by lazy {
    kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob()).also { scope -> onTermination { scope.coroutineContext[kotlinx.coroutines.Job]?.cancel() } }
  }

  fun createNested(): LifetimeDefinition = LifetimeDefinition().also { child ->
    if (!onTerminationIfAlive { child.terminate() }) child.terminate()
  }

  /** Runs [opening] if this lifetime lives and [terminationAction] when it ends. */
  fun <T> bracketIfAlive(opening: () -> T, terminationAction: () -> Unit): T? {
    if (!isAlive) return null
    val result = opening()
    onTermination(terminationAction)
    return result
  }

  fun onTermination(action: () -> Unit) {
    if (!onTerminationIfAlive(action)) action()
  }

  fun onTerminationIfAlive(action: () -> Unit): Boolean {
    if (eternal) return isAlive
    synchronized(actions) {
      if (!isAlive) return false
      actions.add(action)
      return true
    }
  }

  protected fun doTerminate(): Boolean {
    if (eternal) return false
    val toRun = synchronized(actions) {
      if (!isAlive) return false
      isAlive = false
      actions.toList().also { actions.clear() }
    }
    toRun.asReversed().forEach { it() }
    return true
  }

  companion object {
    @JvmField
    val Eternal: Lifetime = Lifetime(true)
  }

  /** Runs [action] if this lifetime is alive. */
  fun <T> executeIfAlive(action: () -> T): T? = if (isAlive) action() else null

  /** Runs [opening] if this lifetime lives, [terminationAction] when it ends; throws if it has ended. */
  fun <T> bracketOrThrow(opening: () -> T, terminationAction: () -> Unit): T =
    bracketIfAlive(opening, terminationAction) ?: throw java.util.concurrent.CancellationException("The lifetime has ended")
}

class LifetimeDefinition : Lifetime(false) {
  val lifetime: Lifetime get() = this
  fun terminate(): Boolean = doTerminate()
  fun terminate(@Suppress("UNUSED_PARAMETER") supportsTerminationUnderExecuting: Boolean): Boolean = doTerminate()
}
