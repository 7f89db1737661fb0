package com.jetbrains.rdserver.quickDoc

import com.intellij.model.Pointer
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.platform.backend.documentation.DocumentationTarget
import com.intellij.platform.backend.documentation.DocumentationTargetProvider
import com.intellij.platform.backend.presentation.TargetPresentation
import com.intellij.psi.PsiDocumentManager
import com.intellij.psi.PsiFile
import com.jetbrains.rd.ide.model.HoverTooltip
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import com.jetbrains.rd.ide.model.QuickDocSession
import com.jetbrains.rd.ide.model.TextControlId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** Keeps the documentation targets shown to a client, each under the id its [QuickDocElementInfo] carries. */
internal class BackendEditorMouseHoverPopupHost() {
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

  private var clientSession: ClientProjectSession? = null

  /** The client project session this host serves (a client project service made per session). */
  val session: ClientProjectSession
    get() = clientSession ?: throw IllegalStateException("This host serves no client session")

  val project: Project
    get() = session.project

  /** The host of [session]'s client: installs the quick-doc and hover handlers on the session's model. */
  constructor(session: ClientProjectSession) : this() {
    clientSession = session
    BackendEditorMouseHoverPopupHostSetup(this).invokeSuspend()
  }

  /** The first documentation target at [offset] of [file], from the registered providers. */
  private fun findTarget(file: PsiFile, offset: Int): DocumentationTarget? =
    DocumentationTargetProvider.EP_NAME.extensionList.firstNotNullOfOrNull { it.documentationTargets(file, offset).firstOrNull() }

  private fun loadInfo(target: DocumentationTarget): Pair<Pointer<out DocumentationTarget>, QuickDocElementInfo?> {
    val pointer = target.createPointer()
    return pointer to runBlocking { coroutineScope { BackendEditorMouseHoverPopupHostInfoLoader(this@BackendEditorMouseHoverPopupHost, pointer, target).loadQuickDocElementInfo(this) } }
  }

  /** A quick-doc session on the target at [offset] of [editor]; its links lead to the targets they resolve to. */
  fun getQuickDocSession(editor: Editor, editorId: TextControlId, offset: Int): QuickDocSession? {
    val file = PsiDocumentManager.getInstance(project).getPsiFile(editor.document) ?: return null
    val (pointer, info) = loadInfo(findTarget(file, offset) ?: return null)
    return QuickDocSession(info).also { quickDoc ->
      quickDoc.fetchInfoByLink.set { url -> BackendEditorMouseHoverPopupHostSessionLoader(this, pointer, url).loadQuickDocElementInfo() }
    }
  }

  /** The tooltip for the mouse resting at [offset]: the info of the target there. */
  fun getHoverTooltip(editor: Editor, psiFile: PsiFile, offset: Int): HoverTooltip? {
    val target = findTarget(psiFile, offset) ?: return null
    return loadInfo(target).second?.let { HoverTooltip(it) }
  }
}
