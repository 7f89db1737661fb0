// Stand-in for the host IDE's RPC to managed caches kept on the backend; here the "backend" keeps
// them in memory, by cache id.
package com.intellij.platform.managed.cache

import com.intellij.platform.project.ProjectId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap

data class CacheId(val name: String, val projectId: ProjectId)

data class RemoteManagedCacheBuildParams(val serDeVersion: Int)

class RemoteManagedCacheApi {
  private val caches = ConcurrentHashMap<CacheId, ConcurrentHashMap<ByteBuffer, ByteArray>>()

  private fun cache(id: CacheId) = caches.getOrPut(id) { ConcurrentHashMap() }

  suspend fun createCacheAndProvideEntries(id: CacheId, params: RemoteManagedCacheBuildParams): Flow<Pair<ByteArray, ByteArray>> =
    cache(id).entries.map { it.key.array() to it.value }.asFlow()

  suspend fun put(id: CacheId, key: ByteArray, value: ByteArray?) {
    if (value == null) cache(id).remove(ByteBuffer.wrap(key)) else cache(id)[ByteBuffer.wrap(key)] = value
  }

  suspend fun get(id: CacheId, key: ByteArray): ByteArray? = cache(id)[ByteBuffer.wrap(key)]

  companion object {
    private val instance = RemoteManagedCacheApi()

    fun getInstance(): RemoteManagedCacheApi = instance
  }
}
