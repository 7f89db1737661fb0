// Stand-in for the rd platform's generated solution model.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.reactive.Property

/** The model of the solution (the open project) a client session shows. */
class Solution {
  /** True once the host side of the solution has been initialised. */
  val isInitialized = Property(false)

  fun ensureSolutionInitialized() {
    isInitialized.set(true)
  }
}
