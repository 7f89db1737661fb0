// Stand-in for the host IDE's tool-window extraction API: how a tool window is shown to a client,
// the per-id extension that fixes it, the view-model extractors, and the view-model factory kind.
package com.intellij.ui.viewModel.extraction

import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.project.Project
import com.intellij.openapi.wm.ToolWindowFactory

enum class ToolWindowExtractorMode {
  DISABLE, MIRROR, FALLBACK, PROJECTOR_INSTANCING, PROJECTOR_STEALING, PER_CLIENT, UNSUPPORTED;

  val isUnsupported: Boolean get() = this == UNSUPPORTED
}

class ToolWindowExtractorEP {
  var id: String = ""
  var mode: ToolWindowExtractorMode = ToolWindowExtractorMode.MIRROR

  companion object {
    @JvmField
    val EP_NAME: ExtensionPointName<ToolWindowExtractorEP> = ExtensionPointName("com.intellij.toolWindowExtractorMode")
  }
}

interface ToolWindowViewModelExtractor {
  val mode: ToolWindowExtractorMode
  fun isApplicable(toolWindowId: String, project: Project): Boolean

  companion object {
    @JvmField
    val EP_NAME: ExtensionPointName<ToolWindowViewModelExtractor> = ExtensionPointName("com.intellij.toolWindowViewModelExtractor")
  }
}

interface ViewModelToolWindowFactory : ToolWindowFactory
