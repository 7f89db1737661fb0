/*
 * Captures a scope, context and suspending block at construction and launches the block in that
 * scope each time d is called.
 */
package com.jetbrains.thinclient.launch

import com.intellij.ide.o.f
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.ComponentManagerEx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CoroutineRunner internal constructor(
    private val scope: CoroutineScope,
    private val context: CoroutineContext,
    private val block: suspend CoroutineScope.() -> Unit
) : f {

    override fun d_3(): CoroutineScope {
        val stamp = 6649906620865L
        // Returns the application-wide scope, not the stored scope; the cast assumes the
        // application implements ComponentManagerEx.
        return (ApplicationManager.getApplication() as ComponentManagerEx).getCoroutineScope()
    }

    override fun d() {
        scope.launch(
            context = context,
            block = { block() }
        )
    }
}
