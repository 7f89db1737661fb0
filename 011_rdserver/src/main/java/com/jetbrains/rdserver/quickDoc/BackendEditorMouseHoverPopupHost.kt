package com.jetbrains.rdserver.quickDoc

import com.intellij.model.Pointer
import com.intellij.platform.backend.documentation.DocumentationTarget
import com.intellij.platform.backend.presentation.TargetPresentation
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** Keeps the documentation targets shown to a client, each under the id its [QuickDocElementInfo] carries. */
internal class BackendEditorMouseHoverPopupHost {
  private val nextId = AtomicInteger()
  private val targets = ConcurrentHashMap<Int, Pointer<out DocumentationTarget>>()

  /** Registers [targetPointer] and describes it; null once [scope] is cancelled. */
  fun computeQuickDocElementInfo(scope: CoroutineScope, targetPointer: Pointer<out DocumentationTarget>, presentation: TargetPresentation): QuickDocElementInfo? {
    if (!scope.isActive) return null
    val id = nextId.incrementAndGet()
    targets[id] = targetPointer
    return QuickDocElementInfo(null, null, null, id, presentation.getPresentableText())
  }

  fun getTargetPointer(id: Int): Pointer<out DocumentationTarget>? = targets[id]
}
