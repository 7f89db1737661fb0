/*
 * Builds quick-doc element info for one documentation target: the presentation is computed from
 * the target, then the host receives it together with the target's pointer.
 */
package com.jetbrains.rdserver.quickDoc

import com.intellij.model.Pointer
import com.intellij.platform.backend.documentation.DocumentationTarget
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import kotlinx.coroutines.CoroutineScope

internal class BackendEditorMouseHoverPopupHostInfoLoader(
    private val host: BackendEditorMouseHoverPopupHost,
    private val targetPointer: Pointer<out DocumentationTarget>,
    private val target: DocumentationTarget,
) {

    /**
     * The caller's scope is passed through to the host unchanged.
     */
    suspend fun loadQuickDocElementInfo(scope: CoroutineScope): QuickDocElementInfo? {
        val presentation = target.computePresentation()
        return host.computeQuickDocElementInfo(scope, targetPointer, presentation)
    }
}
