// Stand-in for the rd platform's language-split helper: the modules of a plug-in descriptor with their
// extensions, and the backend RPC that answers the same for a backend plug-in.
package com.jetbrains.rd.platform.codeWithMe.lang

import com.intellij.ide.plugins.IdeaPluginDescriptor

class RdLanguageSplitHelper(private val side: Companion.ModuleType) {
  fun collectModulesInfo(descriptor: IdeaPluginDescriptor): Companion.ModulesInfo =
    Companion.ModulesInfo(
      descriptor.contentModules.map { (name, eps) ->
        Companion.ModuleInfo(name, side, eps.map { Companion.ExtensionInfo(it, Companion.WhereItRuns.COMMON, true, 0, emptyList()) })
      },
      emptyList())

  companion object {
    enum class ModuleType { COMMON, BE, FE }

    enum class WhereItRuns(val allowedTypes: Set<ModuleType>) {
      COMMON(setOf(ModuleType.COMMON)), BACKEND(setOf(ModuleType.BE, ModuleType.COMMON)), FRONTEND(setOf(ModuleType.FE, ModuleType.COMMON))
    }

    data class ExtensionInfo(val epName: String, val whereItRuns: WhereItRuns, val allowed: Boolean, val severity: Int, val implementationList: List<String>)
    data class ModuleInfo(val moduleName: String, val moduleType: ModuleType, val extensions: List<ExtensionInfo>)
    data class ModulesInfo(val modules: List<ModuleInfo>, val missingMandatoryExtensions: List<ExtensionInfo>)
  }
}

interface RdLanguageSplitRpc {
  suspend fun getModulesInfo(backendPluginId: String): RdLanguageSplitHelper.Companion.ModulesInfo

  companion object {
    /** The backend's answerer; none until a backend connection sets it. */
    @Volatile var backend: RdLanguageSplitRpc? = null

    fun getInstance(): RdLanguageSplitRpc = backend ?: error("No backend connection")
  }
}
