/*
 * Checks that LocalRemoteCache mirrors a local string cache and a remote byte cache. The local map
 * holds key a, and the remote holds a and b, stored in the same writeUTF form the string
 * externalizer produces. After one new put, the merged entries should keep the local value for a,
 * take b from the remote, and include the new c. The remote should also hold c encoded as bytes.
 */
package com.jetbrains.thinclient.util

import com.intellij.util.io.DataExternalizer
import com.intellij.util.io.cache.ManagedCache
import java.io.DataInput
import java.io.DataOutput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class LocalRemoteCacheTest {
  /**
   * An in-memory ManagedCache over a plain map. Every call goes straight to the map.
   */
  private class MapCache<K, V>(val map: MutableMap<K, V>) : ManagedCache<K, V> {
    override suspend fun entries(): Flow<Pair<K, V>> = map.entries.map { it.key to it.value }.asFlow()
    override suspend fun put(key: K, value: V) { map[key] = value }
    override suspend fun get(key: K): V? = map[key]
    override suspend fun remove(key: K) { map.remove(key) }
  }

  /**
   * Strings are stored as writeUTF bytes: a two-byte length, then the modified UTF-8 text.
   */
  private val strings = object : DataExternalizer<String> {
    override fun save(out: DataOutput, value: String) = out.writeUTF(value)
    override fun read(input: DataInput): String = input.readUTF()
  }

  /**
   * Produces exactly what the externalizer writes, so remote keys built here match the keys the
   * cache writes.
   */
  private fun bytes(s: String) = java.io.ByteArrayOutputStream().also { java.io.DataOutputStream(it).writeUTF(s) }.toByteArray()

  @Test
  fun mirrorsLocalAndRemoteEntries() = runBlocking {
    val local = MapCache(mutableMapOf("a" to "local-a"))
    // ByteArray keys compare by identity, so the map orders them by content. That way, a freshly
    // built array for "c" still finds the stored entry.
    val remoteMap = sortedMapOf<ByteArray, ByteArray>(compareBy { it.decodeToString() })
    remoteMap[bytes("a")] = bytes("remote-a")
    remoteMap[bytes("b")] = bytes("remote-b")
    val remote = MapCache<ByteArray, ByteArray>(remoteMap)
    val cache = LocalRemoteCache(local, remote, strings, strings, this)
    // Suspends once so that work the cache may have launched in this scope can run before the put.
    yield()
    cache.put("c", "new-c")
    // remote entries fill only the keys missing locally; new entries reach both sides
    assertEquals(mapOf("a" to "local-a", "b" to "remote-b", "c" to "new-c"), cache.entries().toList().toMap())
    // Decodes the remote value for c with the same externalizer to confirm it was written through.
    assertEquals("new-c", strings.read(java.io.DataInputStream(remote.get(bytes("c"))!!.inputStream())))
  }
}
