// Stand-in for the rd platform's patch engine: changes sent to a client are accumulated in a session and built into one patch.
package com.jetbrains.rd.ide.requests

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.ide.model.RdPatch

/** The logging category of patch engines. */
class PatchEngine

class RdPatchEngine {
  private val sessions = ArrayDeque<ChangeAccumulatingSession>()

  val hasActivePatch: Boolean get() = sessions.isNotEmpty()

  fun softAssertThereIsNoActivePatch(reason: String) {
    if (hasActivePatch) Logger.getInstance(PatchEngine::class.java).error("A patch is active: $reason")
  }

  fun openAccumulatingSession(nested: Boolean, reason: String): ChangeAccumulatingSessionToken =
    ChangeAccumulatingSessionToken(ChangeAccumulatingSession(reason).also { sessions.addLast(it) })

  /** Adds [change] to the innermost open session. */
  fun addChange(change: Any) {
    sessions.lastOrNull()?.addChange(change)
  }

  fun closeCurrentSession(reason: String) {
    sessions.removeLastOrNull()
  }

  class ChangeAccumulatingSession(val reason: String) {
    private val changes = ArrayList<Any>()
    private var inScope = false

    fun addChange(change: Any) {
      changes += change
    }

    fun changeScope(action: () -> Unit) {
      val outer = inScope
      inScope = true
      try { action() } finally { inScope = outer }
    }

    fun buildPatchAndClear(): RdPatch = RdPatch(changes.toList()).also { changes.clear() }
  }

  inner class ChangeAccumulatingSessionToken(val session: ChangeAccumulatingSession) : AutoCloseable {
    override fun close() {
      sessions.remove(session)
    }
  }
}
