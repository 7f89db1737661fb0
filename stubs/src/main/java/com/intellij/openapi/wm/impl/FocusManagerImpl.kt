// Stand-in for the host IDE's focus manager implementation: its focus-request log.
package com.intellij.openapi.wm.impl

import com.intellij.openapi.diagnostic.Logger

class FocusManagerImpl {
  companion object {
    @JvmField
    val FOCUS_REQUESTS_LOG: Logger = Logger.getInstance("#com.intellij.focus.requests")
  }
}
