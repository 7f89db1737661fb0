/*
 * Adds causality metadata to outgoing RPC call requests and, on call results, waits for the clock
 * that the result carries back. interceptCallRequest runs withClock first and then
 * withPatchEngine. Each step returns either the request it was given or a copy with one more JSON
 * entry in its meta map. All meta keys and log text come from decodeString, which reads the table
 * built once by unpackEncodedStrings and caches each entry the first time it is used. A clock wait
 * that times out is logged and turned into an RpcCausalityTimeout.
 */
package com.intellij.platform.kernel.frontend.split

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.platform.codeWithMe.patchEngine.PatchEngineSynchronizationData
import com.jetbrains.rdclient.client.getFrontendSessionOrNull
import com.jetbrains.rdclient.requests.FrontendAsyncRequestExecutor
import com.jetbrains.rhizomedb.DbContext
import fleet.kernel.TimedOutWaitingForClockException
import fleet.kernel.Transactor
import fleet.kernel.await
import fleet.kernel.db
import fleet.kernel.rebase.getClientClock
import fleet.rpc.client.RpcCausalityTimeout
import fleet.rpc.client.RpcInterceptor
import fleet.rpc.core.RpcMessage
import fleet.util.CompressedVectorClock
import fleet.util.WithoutCausalityContextElement
import fleet.util.logging.KLogger
import fleet.util.logging.KLoggers
import kotlin.coroutines.coroutineContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

object ClientCausalityRequestInterceptor : RpcInterceptor {
  // Per-character key offsets used when decoding an encoded string.
  private val SHIFT_TABLE: IntArray = intArrayOf(
    201, 193, 1, 57, 109, 22, 191, 114, 111, 154, 17, 87, 231, 100, 8, 75,
    163, 179, 91, 90, 169, 202, 216, 67, 177, 93, 196, 242, 194, 186, 32, 203,
    184, 205, 107, 14, 88, 161, 40, 36, 150, 65, 10, 233, 207, 118, 171, 226,
    224, 241, 198, 21, 149, 55, 173, 27, 147, 213, 162, 96, 229, 97, 183, 220,
    254, 175, 225, 246, 72, 180, 39, 48, 136, 228, 42, 215, 234, 255, 248, 157,
    197, 182, 46, 132, 250, 16, 4, 211, 199, 178, 156, 131, 108, 227, 200, 239,
    116, 130, 102, 251, 164, 223, 80, 2, 35, 122, 84, 158, 50, 59, 192, 245,
    212, 117, 63, 159, 235, 61, 24, 185, 29, 11, 13, 54, 18, 94, 221, 78,
    236, 12, 85, 188, 143, 95, 222, 218, 25, 168, 81, 76, 176, 79, 31, 43,
    47, 41, 113, 126, 244, 33, 138, 214, 123, 145, 128, 52, 64, 247, 151, 124,
    209, 86, 20, 71, 252, 230, 153, 34, 146, 68, 119, 166, 73, 62, 7, 23,
    89, 56, 249, 187, 170, 181, 208, 148, 49, 15, 6, 238, 133, 139, 190, 101,
    51, 44, 243, 142, 134, 37, 172, 152, 28, 217, 98, 237, 155, 99, 195, 140,
    189, 174, 232, 83, 137, 82, 3, 125, 38, 127, 253, 160, 204, 104, 240, 53,
    110, 74, 219, 5, 165, 45, 112, 115, 144, 70, 60, 9, 103, 167, 30, 135,
    121, 66, 106, 69, 206, 129, 26, 210, 105, 58, 120, 77, 92, 141, 0, 19,
  )

  // Encoded strings are unpacked once; each entry is decoded lazily on first use and cached.
  private val encodedStrings: Array<String?> = unpackEncodedStrings()
  /**
   * Has the same 10 slots as the table from unpackEncodedStrings, so every slot that decodeString
   * computes must fall in 0..9.
   */
  private val decodedStrings: Array<String?> = arrayOfNulls(10)

  private val log = KLoggers.logger(ClientCausalityRequestInterceptor::class)

  /**
   * Both serializers are nullable, so a JSON null decodes to null and the result path can return
   * early.
   */
  private val clockSerializer: KSerializer<CompressedVectorClock?> = CompressedVectorClock.serializer().nullable
  private val patchEngineSerializer: KSerializer<PatchEngineSynchronizationData?> = PatchEngineSynchronizationData.serializer().nullable

  override suspend fun interceptCallRequest(request: RpcMessage.CallRequest): RpcMessage.CallRequest {
    return withPatchEngine(withClock(request))
  }

  /**
   * Leaves the request untouched when the coroutine opted out through
   * WithoutCausalityContextElement, when no DbContext is bound (db() reads the bound one), or when
   * getClientClock finds no clock.
   */
  private suspend fun withClock(request: RpcMessage.CallRequest): RpcMessage.CallRequest =
    if (coroutineContext[WithoutCausalityContextElement] != null) {
      request
    }
    else if (!DbContext.isBound()) {
      request
    }
    else {
      val clock = getClientClock(db())
      if (clock != null) {
        // The clock is compressed before it is encoded and stored under its meta key.
        val clockSerial = Json.encodeToJsonElement(clockSerializer, clock.compressed())
        request.copy(meta = request.meta + (decodeString(-696419186, 696450149, 696450147) to clockSerial))
      }
      else request
    }

  /**
   * Needs a live frontend session, so a missing or disposed session lets the request pass as it
   * is.
   */
  private fun withPatchEngine(request: RpcMessage.CallRequest): RpcMessage.CallRequest {
    val application = ApplicationManager.getApplication()
    val clientSession = getFrontendSessionOrNull(application)
    if (clientSession == null || clientSession.isDisposed) return request

    val requestExecutor = FrontendAsyncRequestExecutor.getInstance(clientSession)
    val lastSeenReplyId = requestExecutor.getLastQueuedRequest()
    // A value of -1 from getLastQueuedRequest means there is no queued request id to report.
    if (lastSeenReplyId == -1L) return request

    val data = PatchEngineSynchronizationData(lastSeenReplyId)
    val serial = Json.encodeToJsonElement(patchEngineSerializer, data)
    return request.copy(meta = request.meta + (decodeString(495864438, 495854290, -495859047) to serial))
  }

  /**
   * Returns at once when the result has no clock entry or the entry holds JSON null; otherwise it
   * suspends until the local state has caught up with that clock.
   */
  override suspend fun interceptCallResult(displayName: String, result: RpcMessage.CallResult) {
    val clientClockSerial = result.meta[decodeString(383175649, -383167859, -383169783)] ?: return
    val clientClock = Json.decodeFromJsonElement(clockSerializer, clientClockSerial) ?: return
    if (log.isTraceEnabled) {
      log.trace(decodeString(383175648, 383174577, -383169783) + coroutineContext[Transactor] +
                decodeString(383175651, 383161437, -383169783) + clientClock)
    }
    // On timeout the warning names the call by displayName, and the original exception is kept as
    // the cause of the RpcCausalityTimeout.
    try {
      clientClock.await()
    }
    catch (it: TimedOutWaitingForClockException) {
      if (log.isWarnEnabled) {
        log.warn(it, displayName + decodeString(383175650, -383165353, -383169783))
      }
      throw RpcCausalityTimeout(decodeString(383175661, 383180843, -383169783), it)
    }
  }

  /**
   * Fills the 10 slots from two data strings read in chunks. The first chunk length is fixed for
   * each part (47, then 39), and the character after each chunk gives the length of the next one.
   * Each part has its own base key.
   */
  private fun unpackEncodedStrings(): Array<String?> {
    val chunkMasks = intArrayOf(14, 72, 11, 103, 12, 31, 24)
    val strings = arrayOfNulls<String>(10)
    var count = 0
    var data = ""
    var chunkLength = 47
    var key = 85
    var position = -1
    var secondPart = false
    while (true) {
      // The increment at the top of the loop steps over the length character read at the end of
      // the previous chunk; it starts at -1 so the first chunk begins at 0.
      position++
      val chars = data.substring(position, position + chunkLength).toCharArray()
      var index = 0
      do {
        // Each character is XORed with the part's key XORed with a mask that cycles every 7
        // positions.
        chars[index] = (chars[index].code xor (key xor chunkMasks[index % 7])).toChar()
        index++
      } while (index < chars.size)
      strings[count++] = String(chars).intern()
      position += chunkLength
      if (position < data.length) {
        // the character after each chunk holds the length of the next one
        chunkLength = data[position].code
        continue
      }
      // The second part ends the loop, after which all 10 slots should be filled.
      if (secondPart) return strings
      secondPart = true
      data = ""
      chunkLength = 39
      key = 14
      position = -1
    }
  }

  private fun decodeString(id: Int, seed: Int, salt: Int): String {
    // The slot is the low 16 bits of id, salt and a fixed constant XORed together, and it picks
    // both the cached and the encoded entry.
    val slot = (id xor salt xor 0xffff80ec.toInt()) and 0xffff
    decodedStrings[slot]?.let { return it }
    val chars = encodedStrings[slot]!!.toCharArray()
    // The first encoded character's low byte picks a shift from SHIFT_TABLE. The even and odd keys
    // are bytes 0 and 1 of seed XOR salt minus that shift, wrapped into 0..255. For example, a
    // byte of 10 with a shift of 20 gives -10, which becomes 246.
    val shift = SHIFT_TABLE[chars[0].code and 0xff]
    val mixed = seed xor salt
    var evenKey = (mixed and 0xff) - shift
    if (evenKey < 0) evenKey += 256
    var oddKey = ((mixed and 0xffff) ushr 8) - shift
    if (oddKey < 0) oddKey += 256
    for (index in chars.indices) {
      if (index % 2 == 0) {
        chars[index] = (chars[index].code xor evenKey).toChar()
        // The key is rotated right by 3 within 8 bits and then XORed with the decoded character.
        // Each character therefore depends on the earlier ones at the same parity.
        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[index].code) and 0xff
      }
      else {
        chars[index] = (chars[index].code xor oddKey).toChar()
        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[index].code) and 0xff
      }
    }
    // The decoded string is cached, so later calls for the same slot return it without decoding
    // again.
    val decoded = String(chars).intern()
    decodedStrings[slot] = decoded
    return decoded
  }
}
