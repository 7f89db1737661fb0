// Stand-in for the host IDE's documentation link handling: a link either leads to a documentation
// request for another target, or to nothing the host can show.
package com.intellij.platform.backend.documentation.impl

import com.intellij.model.Pointer
import com.intellij.platform.backend.documentation.DocumentationLinkHandler
import com.intellij.platform.backend.documentation.DocumentationTarget
import com.intellij.platform.backend.presentation.TargetPresentation

class DocumentationRequest(val targetPointer: Pointer<out DocumentationTarget>, val presentation: TargetPresentation)

sealed class InternalLinkResult {
  class Request(val request: DocumentationRequest) : InternalLinkResult()
  object InvalidTarget : InternalLinkResult()
  object CannotResolve : InternalLinkResult()
}

/** Resolves [url] from the target of [targetPointer] with the registered link handlers. */
suspend fun handleLink(targetPointer: Pointer<out DocumentationTarget>, url: String): InternalLinkResult {
  val target = targetPointer.dereference() ?: return InternalLinkResult.InvalidTarget
  val resolved = DocumentationLinkHandler.EP_NAME.extensionList.firstNotNullOfOrNull { it.resolveLink(target, url) }
                 ?: return InternalLinkResult.CannotResolve
  return InternalLinkResult.Request(DocumentationRequest(resolved.createPointer(), resolved.computePresentation()))
}
