package com.intellij.platform.split.connection.o.C.d

import com.intellij.platform.split.connection.settings.timeouts.ConnectionTimeouts
import kotlin.time.Duration

class C {
  /** Timeout settings of one connection attempt. */
  class D {
    /** How long one attempt may take before it is given up: the creators' timeout. */
    fun d(): Duration = ConnectionTimeouts.creatorsTimeout().value
  }
}
