/*
 * Exposes a project-scoped remote cache of byte-array keys and values through the ManagedCache
 * interface by forwarding every call to the RemoteManagedCacheApi singleton. Construction starts
 * an async job that creates the cache under a computed id and yields its existing entries as a
 * flow. entries awaits that job, while put, get and remove first wait for it to finish, so no
 * request reaches the API before creation has completed. A companion object unpacks encoded string
 * constants once and decodes each on first use, caching the result.
 */
package com.jetbrains.thinclient.util

import com.intellij.openapi.project.Project
import com.intellij.platform.managed.cache.CacheId
import com.intellij.platform.managed.cache.RemoteManagedCacheApi
import com.intellij.platform.managed.cache.RemoteManagedCacheBuildParams
import com.intellij.platform.project.projectId
import com.intellij.util.io.cache.ManagedCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow

class RemoteCache(
    cacheName: String,
    serDeVersion: Int,
    coroutineScope: CoroutineScope,
    project: Project,
) : ManagedCache<ByteArray, ByteArray> {
    /**
     * The id joins the cache name, a suffix decoded by decryptString, and the project id, so the
     * same name gives separate caches per project; serDeVersion is not part of the id and only
     * goes into the build params.
     */
    private val cacheId = CacheId(cacheName + decryptString(-1722971331, 1722950377, -1722958700),
        project.projectId())
    /**
     * async starts at once in the given scope, so the remote cache is created during construction
     * rather than on first use.
     */
    private val remoteContentDeferred = coroutineScope.async {
        RemoteManagedCacheApi.getInstance().createCacheAndProvideEntries(cacheId, RemoteManagedCacheBuildParams(serDeVersion))
    }
    /**
     * await rethrows a failure or cancellation of the creation job to the caller.
     */
    override suspend fun entries(): Flow<Pair<ByteArray, ByteArray>> = remoteContentDeferred.await()

    private suspend fun ensureReadyForWork() {
        // join waits for the creation job to complete but, unlike await, does not rethrow its
        // failure, so put, get and remove still reach the API after a failed creation.
        remoteContentDeferred.join()
    }

    override suspend fun put(key: ByteArray, value: ByteArray) {
        ensureReadyForWork()
        RemoteManagedCacheApi.getInstance().put(cacheId, key, value)
    }

    override suspend fun get(key: ByteArray): ByteArray? {
        ensureReadyForWork()
        return RemoteManagedCacheApi.getInstance().get(cacheId, key)
    }

    override suspend fun remove(key: ByteArray) {
        ensureReadyForWork()
        // Removal is sent as a put with a null value for the key.
        RemoteManagedCacheApi.getInstance().put(cacheId, key, null)
    }

    private companion object {
        // Substitution table selected by the first character of an encoded string
        private val decodeShifts = intArrayOf(
            33, 53, 212, 154, 228, 249, 121, 216, 67, 138, 30, 191, 57, 12, 49, 108,
            152, 101, 220, 112, 42, 9, 74, 50, 110, 17, 150, 94, 44, 124, 203, 183,
            159, 89, 254, 199, 222, 106, 171, 68, 205, 100, 97, 200, 229, 132, 46, 215,
            236, 226, 247, 2, 202, 28, 98, 250, 81, 120, 13, 217, 190, 227, 92, 79,
            146, 1, 56, 6, 54, 188, 209, 252, 245, 72, 78, 27, 71, 95, 26, 90,
            184, 163, 185, 55, 0, 91, 140, 153, 96, 60, 41, 180, 211, 218, 176, 29,
            210, 134, 128, 14, 8, 168, 160, 76, 129, 34, 85, 113, 102, 197, 201, 241,
            143, 20, 131, 11, 133, 10, 242, 25, 99, 208, 233, 45, 116, 178, 64, 118,
            73, 231, 174, 164, 105, 206, 181, 51, 19, 151, 43, 204, 48, 148, 93, 196,
            193, 175, 234, 224, 61, 221, 251, 167, 16, 3, 161, 18, 122, 232, 114, 63,
            186, 135, 103, 58, 111, 83, 195, 39, 7, 32, 225, 109, 115, 156, 37, 248,
            223, 182, 22, 125, 157, 117, 158, 88, 52, 255, 169, 142, 149, 80, 126, 177,
            62, 198, 127, 84, 35, 123, 119, 5, 187, 235, 107, 21, 130, 36, 238, 240,
            141, 243, 144, 194, 237, 66, 137, 65, 77, 192, 207, 82, 244, 162, 155, 170,
            24, 69, 145, 47, 23, 31, 70, 104, 246, 172, 40, 75, 239, 147, 189, 214,
            15, 253, 166, 139, 4, 165, 173, 213, 179, 38, 59, 136, 86, 230, 87, 219,
        )
        private val encryptedStrings: Array<String?>
        /**
         * Filled lazily by decryptString at the same indices as encryptedStrings.
         */
        private val decryptedStrings = arrayOfNulls<String>(6)

        init {
            val strings = arrayOfNulls<String>(6)
            // The returned count lets the second call append after the strings already written by
            // the first.
            val count = unpackStrings("", 9, 117, strings, 0)
            unpackStrings("", 47, 82, strings, count)
            encryptedStrings = strings
        }

        // Splits length-prefixed segments out of the packed text and unmasks each of them
        private fun unpackStrings(packed: String, firstLength: Int, key: Int, out: Array<String?>, start: Int): Int {
            // offset starts at -1 so the increment at the top of the loop lands on the first
            // segment start; later increments step past the length character.
            var count = start
            var length = firstLength
            var offset = -1
            while (true) {
                offset++
                val chars = packed.substring(offset, offset + length).toCharArray()
                for (i in chars.indices) {
                    // The mask cycles every 7 characters and is combined with key; for example,
                    // position 8 uses mask 101, and with key 117 the character is xored with 16.
                    val mask = when (i % 7) {
                        0 -> 90
                        1 -> 101
                        2 -> 110
                        3 -> 6
                        4 -> 124
                        5 -> 37
                        else -> 54
                    }
                    chars[i] = (chars[i].code xor (key xor mask)).toChar()
                }
                out[count++] = String(chars).intern()
                offset += length
                if (offset >= packed.length) {
                    return count
                }
                // The character after each segment holds the next segment's length as its code.
                length = packed[offset].code
            }
        }

        // Decodes and caches the string constant whose index is derived from the arguments
        private fun decryptString(first: Int, second: Int, seed: Int): String {
            // The result must fall in 0..5, the size of both arrays, or the lookup throws.
            val index = (first xor seed xor 0x37aa) and 0xffff
            if (decryptedStrings[index] == null) {
                val chars = encryptedStrings[index]!!.toCharArray()
                // The first character's low byte selects a shift from the 256-entry table; that
                // character is also decoded by the loop below.
                val shift = decodeShifts[chars[0].code and 0xff]
                val mixed = second xor seed
                // Subtraction wraps into 0..255; for example, a low byte of 10 with shift 33 gives
                // -23, then 233.
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                for (i in chars.indices) {
                    if (i % 2 == 0) {
                        chars[i] = (chars[i].code xor evenKey).toChar()
                        // Each key is rotated right by 3 bits within a byte and mixed with the
                        // character just decoded, so even and odd positions follow separate key
                        // chains; key 1 becomes 32 before the xor.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                    } else {
                        chars[i] = (chars[i].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                    }
                }
                decryptedStrings[index] = String(chars).intern()
            }
            return decryptedStrings[index]!!
        }
    }
}
