// Stand-in for the host IDE's action callback: done or rejected once; DONE and REJECTED are already so.
package com.intellij.openapi.util

class ActionCallback(isDone: Boolean = false) {
  @Volatile
  var isDone: Boolean = isDone
    private set

  @Volatile
  var isRejected: Boolean = false
    private set

  fun setDone(): ActionCallback = apply { if (!isRejected) isDone = true }

  fun setRejected(): ActionCallback = apply { if (!isDone) isRejected = true }

  companion object {
    @JvmField
    val DONE = ActionCallback(true)

    @JvmField
    val REJECTED = ActionCallback().setRejected()
  }
}
