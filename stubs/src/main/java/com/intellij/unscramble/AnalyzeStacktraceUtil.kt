// Stand-in for the host IDE's stack-trace analysis helper: the extension point of stack-trace filters.
package com.intellij.unscramble

import com.intellij.execution.filters.Filter
import com.intellij.openapi.extensions.ProjectExtensionPointName

object AnalyzeStacktraceUtil {
  @JvmField
  val EP_NAME: ProjectExtensionPointName<Filter> = ProjectExtensionPointName("com.intellij.analyzeStacktraceFilter")
}
