/*
 * Shows quick documentation fetched over the protocol for a position in a thin-client editor. A
 * target is either given a lifetime, session and element info, as when built from a resolved link,
 * or it starts a session for its editor id and offset the first time one is needed. Documentation
 * is the element's description HTML after highlighting. Links are resolved through the same
 * session into new targets that reuse it. The location text and icon come from the given info, or
 * from the info kept when the lazy session completes.
 */
package com.jetbrains.thinclient.quickDoc

import com.intellij.model.Pointer
import com.intellij.openapi.editor.markup.TextAttributes
import com.intellij.platform.backend.documentation.DocumentationResult
import com.intellij.platform.backend.documentation.DocumentationTarget
import com.intellij.platform.backend.documentation.LinkResolveResult
import com.intellij.platform.backend.presentation.TargetPresentation
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import com.jetbrains.rd.ide.model.QuickDocSession
import com.jetbrains.rd.ide.model.SessionRequest
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.model.quickDocHostModel
import com.jetbrains.rd.ui.icons.fromModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rdclient.client.frontendProjectSession
import com.jetbrains.rdclient.client.protocolModel
import com.jetbrains.rdclient.ui.RichTextHtmlUtils
import com.jetbrains.thinclient.PlatformFrontendSplitBundle

import java.awt.Color

import javax.swing.Icon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ThinClientDocumentationTarget(
  private val provider: ThinClientEditorDocumentationTargetProvider,
  private val editorId: TextControlId,
  private val offset: Int,
  private val initialLifetime: Lifetime? = null,
  private val initialSession: QuickDocSession? = null,
  private val initialElementInfo: QuickDocElementInfo? = null
) : DocumentationTarget, Pointer<ThinClientDocumentationTarget> {
  /**
   * Runs the lazy session request on the IO dispatcher instead of the caller's thread.
   */
  private val scope = CoroutineScope(Dispatchers.IO)

  /**
   * Evaluated only when no initial lifetime was given, because the lifetime getter's elvis never
   * reaches it otherwise.
   */
  private val newLifetime by lazy { provider.getNextLifetime() }

  // Started only when the session is first awaited; remembers the session's initial info for the presentation
  private val quickDocSessionAsync: Deferred<QuickDocSession?> = scope.async(start = CoroutineStart.LAZY) {
    val request = SessionRequest(editorId, offset)
    val session = provider.project.frontendProjectSession.protocolModel.quickDocHostModel.startQuickDocSession.startSuspending(
      lifetime,
      request,
    )
    computedQuickDocInfo = session?.initialInfo
    session
  }

  /**
   * Governs the session start and link fetches; targets built by resolveLink get their parent's
   * lifetime passed in.
   */
  val lifetime: Lifetime get() = initialLifetime ?: newLifetime

  /**
   * The target is its own pointer, so dereferencing returns the same instance.
   */
  override fun createPointer() = this

  override fun dereference() = this

  private suspend fun tryGetOrCreateQuickDocSession(): QuickDocSession? {
    // Once the lifetime has ended, no session is started, so both documentation and link
    // resolution yield null.
    if (lifetime.isNotAlive) return null
    // When a session was passed in, the lazy request is never started.
    return initialSession ?: quickDocSessionAsync.await()
  }

  /**
   * Info passed in, such as info fetched for a link, wins over the session's initial info.
   */
  private suspend fun tryGetOrCreateQuickDocElementInfo(): QuickDocElementInfo? =
    initialElementInfo ?: tryGetOrCreateQuickDocSession()?.initialInfo

  /**
   * Set from the IO coroutine and read by the presentation getters; it stays null until the lazy
   * session has been awaited.
   */
  private var computedQuickDocInfo: QuickDocElementInfo? = null

  override fun computePresentation(): TargetPresentation {
    return object : TargetPresentation {
      override fun getIcon(): Icon? {
        return null
      }

      override fun getPresentableText(): String {
        return PlatformFrontendSplitBundle.message("")
      }

      override fun getPresentableTextAttributes(): TextAttributes? {
        return null
      }

      override fun getContainerText(): String? {
        return null
      }

      override fun getBackgroundColor(): Color? {
        return null
      }

      override fun getContainerTextAttributes(): TextAttributes? {
        return null
      }

      override fun getLocationText(): String? {
        // A fresh target has no location here until computeDocumentation or resolveLink has
        // awaited the session.
        return (initialElementInfo ?: computedQuickDocInfo)?.locationText
      }

      override fun getLocationIcon(): Icon? {
        return (initialElementInfo ?: computedQuickDocInfo)?.locationIcon?.fromModel()
      }
    }
  }

  override fun computeDocumentation(): DocumentationResult {
    return DocumentationResult.asyncDocumentation {
      // A missing info, missing description or failed highlighting each ends in a null result
      // rather than documentation.
      val info = tryGetOrCreateQuickDocElementInfo() ?: return@asyncDocumentation null
      val description = info.descriptionHtml ?: return@asyncDocumentation null
      return@asyncDocumentation DocumentationResult.documentation(RichTextHtmlUtils.highlightAttributedParts(description) ?: return@asyncDocumentation null)
    }
  }

  override suspend fun resolveLink(
    url: String,
  ): LinkResolveResult? {
    val session = tryGetOrCreateQuickDocSession() ?: return null
    val info = session.fetchInfoByLink.startSuspending(lifetime, url)
    // The new target keeps the original editor id and offset, and it receives this session, so it
    // never opens a second one.
    return LinkResolveResult.resolvedTarget(
      ThinClientDocumentationTarget(provider, editorId, offset, lifetime, initialSession = session, initialElementInfo = info)
    )
  }
}
