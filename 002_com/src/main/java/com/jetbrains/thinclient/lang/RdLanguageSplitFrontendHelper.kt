/*
 * Merges module data fetched over RPC from the backend plugin with module data collected locally
 * from the frontend plugin descriptor into one ModulesInfo. Modules are matched by name: a name on
 * both sides becomes COMMON, otherwise BE or FE, and each extension is re-flagged by whether its
 * whereItRuns allows that type. Missing mandatory extensions are merged by extension point name.
 */
package com.jetbrains.thinclient.lang

import com.intellij.ide.plugins.IdeaPluginDescriptor
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitHelper
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitHelper.Companion.ExtensionInfo
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitHelper.Companion.ModuleInfo
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitRpc

object RdLanguageSplitFrontendHelper {
    suspend fun collectAllModulesInfo(frontendPluginDescriptor: IdeaPluginDescriptor, backendPluginId: String): RdLanguageSplitHelper.Companion.ModulesInfo {
        val rpc = RdLanguageSplitRpc.getInstance()
        val backendInfo = rpc.getModulesInfo(backendPluginId)
        val frontendToBackendProtocolInfo = RdLanguageSplitHelper(RdLanguageSplitHelper.Companion.ModuleType.FE).collectModulesInfo(frontendPluginDescriptor)

        val frontendModules = mutableListOf<ModuleInfo>()

        // associateBy keeps the last entry when two modules share a name, so duplicates collapse
        // to one.
        val backendModuleInfos = backendInfo.modules.associateBy {it.moduleName}
        val frontendModuleInfos = frontendToBackendProtocolInfo.modules.associateBy {it.moduleName}
        // The set union lists each name once, backend names first, then names seen only on the
        // frontend.
        for (moduleName in (backendModuleInfos.keys + frontendModuleInfos.keys)) {

            val moduleType = when {
                backendModuleInfos.containsKey(moduleName) && frontendModuleInfos.containsKey(moduleName) -> RdLanguageSplitHelper.Companion.ModuleType.COMMON
                backendModuleInfos.containsKey(moduleName) -> RdLanguageSplitHelper.Companion.ModuleType.BE
                frontendModuleInfos.containsKey(moduleName) -> RdLanguageSplitHelper.Companion.ModuleType.FE
                else -> error("Unexpected module ${moduleName} in both sides' data")
            }

            // When both sides know the module, the backend entry's extensions are used; the !!
            // cannot fail because the name came from one of the two maps.
            val moduleInfo = backendModuleInfos[moduleName] ?: frontendModuleInfos[moduleName]!!
            val module = ModuleInfo(
                moduleInfo.moduleName,
                moduleType,
                moduleInfo.extensions.map { e ->
                    ExtensionInfo(
                        e.epName,
                        e.whereItRuns,
                        e.whereItRuns.allowedTypes.contains(moduleType),
                        e.severity,
                        e.implementationList
                    )
                })

            frontendModules.add(module)
        }

        val extensions = mutableListOf<ExtensionInfo>()
        val backendEP = backendInfo.missingMandatoryExtensions.associateBy { it.epName }
        val frontendEP = frontendToBackendProtocolInfo.missingMandatoryExtensions.associateBy { it.epName }
        for (epName in backendEP.keys + frontendEP.keys) {
            // Backend data wins for a shared name; the !! holds because epName came from one of
            // the two maps.
            val extensionInfo = backendEP[epName] ?: frontendEP[epName]!!
            // A common extension point is reported as missing only when both sides miss it
            if (extensionInfo.whereItRuns == RdLanguageSplitHelper.Companion.WhereItRuns.COMMON && !(backendEP.containsKey(epName) && frontendEP.containsKey(epName))) {
                continue
            }
            extensions.add(extensionInfo)
        }

        return RdLanguageSplitHelper.Companion.ModulesInfo(
            frontendModules, 
            extensions 
        )
    }
}
