// Stand-in for the host IDE's documentation API: a target, its (possibly asynchronous) HTML result
// and the result of resolving a link inside it.
package com.intellij.platform.backend.documentation

import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.model.Pointer
import com.intellij.platform.backend.presentation.TargetPresentation

interface DocumentationTarget {
  fun createPointer(): Pointer<out DocumentationTarget>
  fun computePresentation(): TargetPresentation
  fun computeDocumentation(): DocumentationResult? = null
  suspend fun resolveLink(url: String): LinkResolveResult? = null
}

sealed class DocumentationResult {
  class Documentation(val html: String) : DocumentationResult()
  class Async(val supplier: suspend () -> Documentation?) : DocumentationResult()

  companion object {
    @JvmStatic
    fun documentation(html: String): Documentation = Documentation(html)

    @JvmStatic
    fun asyncDocumentation(supplier: suspend () -> Documentation?): DocumentationResult = Async(supplier)
  }
}

class LinkResolveResult private constructor(val target: DocumentationTarget) {
  companion object {
    @JvmStatic
    fun resolvedTarget(target: DocumentationTarget): LinkResolveResult = LinkResolveResult(target)
  }
}

interface DocumentationLinkHandler {
  /** The target [url] leads to from [target], or null when this handler does not know the link. */
  fun resolveLink(target: DocumentationTarget, url: String): DocumentationTarget?

  companion object {
    @JvmField
    val EP_NAME: ExtensionPointName<DocumentationLinkHandler> = ExtensionPointName("com.intellij.platform.backend.documentation.linkHandler")
  }
}
