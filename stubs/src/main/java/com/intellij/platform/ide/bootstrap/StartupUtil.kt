// Stand-in for the host IDE's startup state: whether this is the first start, answered once.
package com.intellij.platform.ide.bootstrap

import kotlinx.coroutines.CompletableDeferred

object StartupUtil {
  @JvmField
  val isInitialStart: CompletableDeferred<Boolean> = CompletableDeferred()
}
