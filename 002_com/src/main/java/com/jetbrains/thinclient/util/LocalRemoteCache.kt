/*
 * Layers a local cache over a remote byte-array cache, converting keys and values to bytes with
 * the given DataExternalizer instances. Writes and removals go to both caches, local first, and
 * reads try local before remote. On construction a coroutine copies remote entries into the local
 * cache.
 */
package com.jetbrains.thinclient.util

import com.intellij.ide.o.p
import com.intellij.util.io.DataExternalizer
import com.intellij.util.io.cache.ManagedCache
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class LocalRemoteCache<K, V>(
  internal val localCache: ManagedCache<K, V>,
  private val remoteCache: ManagedCache<ByteArray, ByteArray>,
  private val keySerializer: DataExternalizer<K>,
  private val valueSerializer: DataExternalizer<V>,
  coroutineScope: CoroutineScope,
): ManagedCache<K, V> {
  init {
    // Copies remote entries into the local cache where the key is not present locally yet.
    coroutineScope.launch {
      // This runs asynchronously in the supplied scope, so entries may reach the local cache after
      // construction returns.
      remoteCache.entries().collect { (remoteKey, remoteValue) ->
        val key = keyFromBytes(remoteKey)
        val value = valueFromBytes(remoteValue)
        // A key already present locally keeps its local value, and the remote value is dropped.
        if (localCache[key] == null) {
          localCache.put(key, value)
        }
      }
    }
    // The companion state is shared by every instance. When p.d() returns null, it becomes a new
    // three-element array of zeros.
    if (p.d() == null) {
      setState(IntArray(3))
    }
  }

  /**
   * Only local entries are listed, so remote-only entries appear only once the init copy has added
   * them.
   */
  override suspend fun entries(): Flow<Pair<K, V>> {
    return localCache.entries()
  }

  override suspend fun put(key: K, value: V) {
    localCache.put(key, value)
    remoteCache.put(key.toBytes(), valueToBytes(value))
  }

  override suspend fun get(key: K): V? {
    val currentLocalValue = localCache[key]
    if (currentLocalValue != null) {
      return currentLocalValue
    }

    // A remote hit is returned but not stored locally, so later misses query the remote cache
    // again.
    val remoteBytes = remoteCache.get(key.toBytes()) ?: return null
    val remoteValue = valueFromBytes(remoteBytes)

    return remoteValue
  }

  override suspend fun remove(key: K) {
    localCache.remove(key)
    remoteCache.remove(key.toBytes())
  }

  private fun K.toBytes(): ByteArray {
    return getBytes(this, keySerializer)
  }

  private fun keyFromBytes(bytes: ByteArray): K {
    val stream = DataInputStream(ByteArrayInputStream(bytes))
    return keySerializer.read(stream)
  }

  private fun valueToBytes(value: V): ByteArray {
    return getBytes(value, valueSerializer)
  }

  private fun valueFromBytes(bytes: ByteArray): V {
    val stream = DataInputStream(ByteArrayInputStream(bytes))
    return valueSerializer.read(stream)
  }

  /**
   * Serializes into an in-memory buffer and returns its whole contents.
   */
  private fun <T> getBytes(data: T, serializer: DataExternalizer<T>): ByteArray {
    val stream = ByteArrayOutputStream()
    serializer.save(DataOutputStream(stream), data)
    return stream.toByteArray()
  }

  companion object {
    private var state: IntArray? = null

    @JvmStatic
    fun setState(newState: IntArray?) {
      state = newState
    }

    @JvmStatic
    fun getState(): IntArray? {
      return state
    }
  }
}
