/*
 * Tests a quick documentation target against a fake backend. It stubs the host model's quick-doc
 * session start so that the html echoes the requested offset, then checks the shown documentation,
 * its location text and link resolution.
 */
package com.jetbrains.thinclient

import com.intellij.openapi.project.ProjectDescriptors
import com.intellij.openapi.project.ProjectImpl
import com.intellij.platform.backend.documentation.DocumentationResult
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import com.jetbrains.rd.ide.model.QuickDocSession
import com.jetbrains.rd.ide.model.RdDocumentId
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.model.quickDocHostModel
import com.jetbrains.rdclient.client.frontendProjectSession
import com.jetbrains.rdclient.client.protocolModel
import com.jetbrains.thinclient.quickDoc.ThinClientDocumentationTarget
import com.jetbrains.thinclient.quickDoc.ThinClientEditorDocumentationTargetProvider
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ThinClientDocumentationTargetTest {
  /**
   * Documentation comes back as an asynchronous result, so its supplier is run blocking to get the
   * html.
   */
  private fun html(result: DocumentationResult?) = runBlocking { (result as DocumentationResult.Async).supplier()?.html }

  @Test
  fun showsBackendQuickDocSessionAndFollowsLinks() {
    val project = ProjectImpl(null, ProjectDescriptors.current)
    // The stub answers with html built from the request offset, so offset 7 yields "<b>doc at
    // 7</b>", and its link handler prefixes the url with "linked ".
    project.frontendProjectSession.protocolModel.quickDocHostModel.startQuickDocSession.setSuspend { _, request ->
      QuickDocSession(QuickDocElementInfo("<b>doc at ${request.offset}</b>", "Main.kt", null)).apply {
        fetchInfoByLink.setSuspend { _, url -> QuickDocElementInfo("linked $url", null, null) }
      }
    }
    val target = ThinClientDocumentationTarget(ThinClientEditorDocumentationTargetProvider(project), TextControlId(RdDocumentId("doc"), "editor"), 7)

    assertEquals("<b>doc at 7</b>", html(target.computeDocumentation()))
    assertEquals("Main.kt", target.computePresentation().getLocationText())
    // Resolving a link yields a new target whose documentation comes from the session's
    // fetchInfoByLink stub.
    val linked = runBlocking { target.resolveLink("psi_element://x") }!!.target as ThinClientDocumentationTarget
    assertEquals("linked psi_element://x", html(linked.computeDocumentation()))
  }
}
