package com.jetbrains.thinclient.options

import com.intellij.openapi.Disposable
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.project.Project
import java.util.WeakHashMap
import javax.swing.JComponent

/**
 * The remote settings of one client session. Its lifetime holds the Swing components of the backend
 * pages; it keeps the last [CACHE_SIZE] transferred components of each project alive.
 */
class ThinClientRemoteSettingsManager private constructor() : Disposable {
  /** Recently shown backend components, newest first; one pushed out is told to dispose itself. */
  class DirectTransferComponentsCache(private val size: Int) {
    private val entries = LinkedHashMap<JComponent, () -> Unit>()

    fun putAsFirst(component: JComponent, onEvicted: () -> Unit) {
      val evicted = synchronized(entries) {
        entries.remove(component)
        val reordered = LinkedHashMap(entries)
        entries.clear()
        entries[component] = onEvicted
        entries.putAll(reordered)
        entries.keys.drop(size).map { entries.remove(it)!! }
      }
      evicted.forEach { it() }
    }

    fun remove(component: JComponent): Boolean = synchronized(entries) { entries.remove(component) != null }

    fun contains(component: JComponent): Boolean = synchronized(entries) { component in entries }
  }

  private val caches = HashMap<Project?, DirectTransferComponentsCache>()

  fun getDirectTransferComponentsCache(project: Project?): DirectTransferComponentsCache =
    synchronized(caches) { caches.getOrPut(project) { DirectTransferComponentsCache(CACHE_SIZE) } }

  override fun dispose() {
    synchronized(caches) { caches.clear() }
  }

  companion object {
    private const val CACHE_SIZE = 10
    private val managers = WeakHashMap<ClientAppSession, ThinClientRemoteSettingsManager>()

    @JvmStatic
    fun getInstance(session: ClientAppSession): ThinClientRemoteSettingsManager = synchronized(managers) {
      managers.getOrPut(session) { ThinClientRemoteSettingsManager() }
    }
  }
}
