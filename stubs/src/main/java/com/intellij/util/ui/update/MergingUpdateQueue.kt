// Stand-in for the host IDE's merging update queue: updates queued within the merging time span run
// once on the Swing thread; an update that can eat another replaces it.
package com.intellij.util.ui.update

import javax.swing.JComponent
import javax.swing.Timer

abstract class Update(val identity: Any) : Runnable {
  open fun canEat(update: Update): Boolean = false
}

class MergingUpdateQueue(val name: String, private var mergingTimeSpan: Int, private val isActive: Boolean, modalityStateComponent: JComponent?) {
  private val pending = ArrayList<Update>()
  private val timer = Timer(mergingTimeSpan) { flush() }.apply { isRepeats = false }

  fun setMergingTimeSpan(timeSpan: Int) {
    mergingTimeSpan = timeSpan
    timer.initialDelay = timeSpan
  }

  fun queue(update: Update) = synchronized(pending) {
    pending.removeAll { update.canEat(it) || it.identity == update.identity }
    if (pending.none { it.canEat(update) }) pending += update
    if (isActive) timer.restart()
  }

  private fun flush() {
    val toRun = synchronized(pending) { pending.toList().also { pending.clear() } }
    toRun.forEach { it.run() }
  }

  companion object {
    @JvmField
    val ANY_COMPONENT: JComponent? = null
  }
}
