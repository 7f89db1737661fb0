// Stand-in for the host IDE's documentation API: a target documentation is shown for, and the
// handlers that resolve a link in documentation to another target.
package com.intellij.platform.backend.documentation

import com.intellij.model.Pointer
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.platform.backend.presentation.TargetPresentation

interface DocumentationTarget {
  fun createPointer(): Pointer<out DocumentationTarget>
  fun computePresentation(): TargetPresentation
}

interface DocumentationLinkHandler {
  /** The target [url] leads to from [target], or null when this handler does not know the link. */
  fun resolveLink(target: DocumentationTarget, url: String): DocumentationTarget?

  companion object {
    @JvmField
    val EP_NAME: ExtensionPointName<DocumentationLinkHandler> = ExtensionPointName("com.intellij.platform.backend.documentation.linkHandler")
  }
}
