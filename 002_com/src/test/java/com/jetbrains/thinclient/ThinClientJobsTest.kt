/*
 * Tests two frontend pieces: the registered text-control binding policy and the module-info
 * collector. The policy test adds a file type to the shared backend-bound set, then expects YES
 * for that type and UNSURE for another. The collector test swaps the backend RPC for an in-process
 * stub before calling the collector. It then checks how modules reported by both sides, one side,
 * or the frontend descriptor alone are typed, and which missing mandatory extensions survive the
 * merge.
 */
package com.jetbrains.thinclient

import com.intellij.ide.plugins.IdeaPluginDescriptor
import com.intellij.ide.rpc.backendBoundFileTypes
import com.intellij.openapi.editor.Editor
import com.intellij.idea.Descriptors
import com.intellij.util.ThreeState
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitHelper.Companion.ExtensionInfo
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitHelper.Companion.ModuleInfo
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitHelper.Companion.ModuleType
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitHelper.Companion.ModulesInfo
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitHelper.Companion.WhereItRuns
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitRpc
import com.jetbrains.rdclient.editors.FrontendTextControlBindingPolicy
import com.jetbrains.thinclient.lang.RdLanguageSplitFrontendHelper
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ThinClientJobsTest {
  /**
   * A minimal Editor whose only overridden member is the file type name the policy is asked about.
   */
  private fun editor(type: String) = object : Editor { override val fileTypeName = type }

  @Test
  fun bindingPolicyAnswersPerFileType() {
    // the policy as the plug-in descriptor registers it
    if (FrontendTextControlBindingPolicy.EP_NAME.extensionList.isEmpty()) Descriptors(javaClass.classLoader).load()
    // Descriptors are loaded only when the extension point is still empty, so a run that already
    // registered the policy reuses it.
    val policy = FrontendTextControlBindingPolicy.EP_NAME.extensionList.first()
    // The set is shared and nothing here removes PHP, so the entry stays for the rest of the run.
    backendBoundFileTypes += "PHP"
    assertEquals(ThreeState.YES, policy.shouldBind(editor("PHP")))
    // A type that was never added gets UNSURE rather than NO.
    assertEquals(ThreeState.UNSURE, policy.shouldBind(editor("PLAIN_TEXT")))
  }

  @Test
  fun collectAllModulesInfoMergesBothSides() {
    // Two missing mandatory extensions, one COMMON and one BACKEND. Only the backend one is
    // expected to remain after merging.
    val commonMissing = ExtensionInfo("ep.common", WhereItRuns.COMMON, false, 1, emptyList())
    val backendOnlyMissing = ExtensionInfo("ep.be", WhereItRuns.BACKEND, false, 1, emptyList())
    // Replaces the backend RPC with a stub, so the collector's request is answered in-process with
    // these modules and missing extensions.
    RdLanguageSplitRpc.backend = object : RdLanguageSplitRpc {
      override suspend fun getModulesInfo(backendPluginId: String) = ModulesInfo(
        listOf(ModuleInfo("shared", ModuleType.BE, listOf(ExtensionInfo("ep.x", WhereItRuns.FRONTEND, true, 0, emptyList()))),
               ModuleInfo("be", ModuleType.BE, emptyList())),
        listOf(commonMissing, backendOnlyMissing))
    }
    // "shared" also appears in the backend answer, while "fe" exists only on the frontend.
    val frontend = object : IdeaPluginDescriptor {
      override val pluginId = "fe"
      override val contentModules = mapOf("shared" to emptyList<String>(), "fe" to emptyList())
    }
    val info = runBlocking { RdLanguageSplitFrontendHelper.collectAllModulesInfo(frontend, "be.plugin") }
    // A module on both sides becomes COMMON, a backend-only one stays BE, and a frontend-only one
    // becomes FE.
    assertEquals(mapOf("shared" to ModuleType.COMMON, "be" to ModuleType.BE, "fe" to ModuleType.FE),
                 info.modules.associate { it.moduleName to it.moduleType })
    // The allowed flag reported by the backend for the shared module's extension is kept through
    // the merge.
    assertEquals(true, info.modules.first { it.moduleName == "shared" }.extensions.single().allowed)
    assertEquals(listOf("ep.be"), info.missingMandatoryExtensions.map { it.epName })
  }
}
