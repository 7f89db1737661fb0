/*
 * Follows a link clicked in a quick-doc popup and turns it into quick-doc element info. The link
 * is resolved against the current target's pointer, and only a new documentation request goes to
 * the host, with that request's own target pointer and presentation.
 */
package com.jetbrains.rdserver.quickDoc

import com.intellij.codeWithMe.ClientId
import com.intellij.codeWithMe.asContextElement
import com.intellij.model.Pointer
import com.intellij.platform.backend.documentation.DocumentationTarget
import com.intellij.platform.backend.documentation.impl.InternalLinkResult
import com.intellij.platform.backend.documentation.impl.handleLink
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import kotlinx.coroutines.withContext

/**
 * Returns `null` if the [url] does not lead to a documentation request.
 */
internal class BackendEditorMouseHoverPopupHostSessionLoader(
    private val host: BackendEditorMouseHoverPopupHost,
    private val targetPointer: Pointer<out DocumentationTarget>,
    private val url: String,
) {

    suspend fun loadQuickDocElementInfo(): QuickDocElementInfo? {
        // The current client id is put into the coroutine context, so handleLink and the host run
        // on behalf of the client that asked.
        return withContext(ClientId.current.asContextElement()) {
            // A result of any other kind fails the as? cast and gives null.
            val linkResult: InternalLinkResult.Request? = handleLink(targetPointer, url) as? InternalLinkResult.Request
            if (linkResult != null) {
                val request = linkResult.request
                host.computeQuickDocElementInfo(this, request.targetPointer, request.presentation)
            } else {
                null
            }
        }
    }
}
