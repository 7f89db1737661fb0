package com.intellij.cwm.plugin.common.users

/** Marks following requests made by this side, so that their echo from the model is not taken for a remote request. */
object UserRequestFollowingCookie {
  private val local = ThreadLocal.withInitial { false }

  val isLocalChange: Boolean get() = local.get()

  fun using(action: () -> Unit) {
    val before = local.get()
    local.set(true)
    try {
      action()
    }
    finally {
      local.set(before)
    }
  }
}
