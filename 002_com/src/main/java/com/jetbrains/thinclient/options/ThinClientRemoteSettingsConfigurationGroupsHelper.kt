/*
 * Builds and caches the settings pages of one client app session from the configurables map of the
 * current backend settings session. getInstance keeps one helper per session and drops it when the
 * session is disposed. page looks an id up in that map and creates its page only once.
 * createConfigurables turns each id into a page and nests pages under their parents. Assigning
 * settingsSession empties the page cache, so later lookups build pages from the new session.
 */
package com.jetbrains.thinclient.options

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.options.Configurable
import com.intellij.openapi.options.ex.HierarchicalConfigurable
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposer
import com.jetbrains.codeWithMe.model.RemoteSettingsSession
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** Makes the settings pages of a client session from what its backend settings session offers, one page per id. */
internal class ThinClientRemoteSettingsConfigurationGroupsHelper private constructor(private val session: ClientAppSession) {
  @Volatile
  var settingsSession: RemoteSettingsSession? = null
    set(value) {
      field = value
      // Pages are built from the settings session that was current when they were made, so they
      // are discarded along with it.
      pages.clear()
    }

  private val pages = ConcurrentHashMap<String, ThinClientRemoteConfigurable>()

  fun getConfigurableFromId(project: Project?, id: String): Configurable? = page(id)

  /** The backend's top-level pages, each with the pages under it added. */
  fun createConfigurables(): List<Configurable> {
    val all = settingsSession?.configurables?.keys?.toList().orEmpty().mapNotNull(::page)
    val ids = all.map { it.getId() }.toSet()
    // Roots are the pages whose parent id is not among the known ids, which includes pages with no
    // parent. For example, ids a and b, where b's parent is a, give the single root a with the
    // child b.
    return all.filter { it.getParentId() !in ids }.map { root -> withChildren(root, all) }
  }

  private fun withChildren(parent: ThinClientRemoteConfigurable, all: List<ThinClientRemoteConfigurable>): HierarchicalConfigurable =
    all.filter { it.getParentId() == parent.getId() }
      .fold(parent as HierarchicalConfigurable) { node, child -> node.addChild(withChildren(child, all)) }

  private fun page(id: String): ThinClientRemoteConfigurable? {
    val settings = settingsSession ?: return null
    val info = settings.configurables[id] ?: return null
    return pages.computeIfAbsent(id) { ThinClientRemoteConfigurable(settings, session, info) }
  }

  companion object {
    private val helpers = WeakHashMap<ClientAppSession, ThinClientRemoteSettingsConfigurationGroupsHelper>()

    @JvmStatic
    fun getInstance(session: ClientAppSession): ThinClientRemoteSettingsConfigurationGroupsHelper = synchronized(helpers) {
      helpers.getOrPut(session) {
        Disposer.register(session) { synchronized(helpers) { helpers.remove(session) } }
        ThinClientRemoteSettingsConfigurationGroupsHelper(session)
      }
    }
  }
}
