// Stand-in for the host IDE's managed key-value cache contract.
package com.intellij.util.io.cache

import kotlinx.coroutines.flow.Flow

interface ManagedCache<K, V> {
  suspend fun entries(): Flow<Pair<K, V>>
  suspend fun put(key: K, value: V)
  suspend operator fun get(key: K): V?
  suspend fun remove(key: K)
}
