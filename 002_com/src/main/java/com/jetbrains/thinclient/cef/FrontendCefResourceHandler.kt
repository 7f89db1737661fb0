/*
 * Serves a browser resource request by forwarding it over the RdCefBrowser protocol model and
 * streaming the reply back to CEF. processRequest starts a remote task and stores the resulting
 * RdCefResponse, getResponseHeaders copies its metadata, and readResponse drains a shared
 * ByteBuffer, asking the model for the next chunk whenever it runs empty. All async work is bound
 * to one lifetime that cancel() terminates, and results are delivered on callbackScheduler. Log
 * text comes from a lazily decoded string table in the companion object.
 */
package com.jetbrains.thinclient.cef

import com.intellij.openapi.util.registry.Registry
import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.ide.model.RdCefBrowser
import com.jetbrains.rd.ide.model.RdCefFrame
import com.jetbrains.rd.ide.model.RdCefResourceRequest
import com.jetbrains.rd.ide.model.RdCefResponse
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.IScheduler
import com.jetbrains.rd.util.string.printToString
import java.nio.ByteBuffer
import org.cef.callback.CefCallback
import org.cef.handler.CefLoadHandler
import org.cef.handler.CefResourceHandler
import org.cef.misc.IntRef
import org.cef.misc.StringRef
import org.cef.network.CefRequest
import org.cef.network.CefResponse

// Serves CEF resource requests through the RdCefBrowser protocol model.
internal class FrontendCefResourceHandler(
    private val browserId: Int,
    private val model: RdCefBrowser,
    private val frame: RdCefFrame?,
    private val requestId: Long,
    private val callbackScheduler: IScheduler,
) : CefResourceHandler {
  /**
   * Every protocol task below is started under this lifetime, so terminating it in cancel() ends
   * all of them together.
   */
  private val lifetime = LifetimeDefinition()
  /**
   * Assigned only on a successful response, so getResponseHeaders and readResponse must run only
   * after callback.Continue() in processRequest.
   */
  private lateinit var responseModel: RdCefResponse
  /**
   * The registry value is in KiB, with default 16 and range 1..1024, so the default gives 16 *
   * 1024 = 16384 bytes per chunk request.
   */
  private val packetSize = Registry.intValue(decryptString(-2138669190 - 37338, 2138669190 + 63630, 102372701735840L.toInt()), 16, 1, 1024) * 1024
  /**
   * Flipping the fresh buffer sets its limit to 0, so the first readResponse sees nothing buffered
   * and fetches a chunk.
   */
  private val buffer = ByteBuffer.allocate(packetSize).flip()
  /**
   * Set once a chunk arrives that does not fill the buffer, which marks the last chunk.
   */
  private var eof = false

  override fun processRequest(request: CefRequest, callback: CefCallback): Boolean {
    log { decryptString(-1118420310 + 679, 1118420310 - 13164, 102335067333443L.toInt()) + request }
    val requestModel = RdCefResourceRequest(request.toModel(), frame)
    model.resourceRequest.startAndAdviseOn(lifetime, callbackScheduler, requestModel) {
      when (it) {
        is RdTaskResult.Success -> {
          responseModel = it.value
          log { decryptString(151779060 + 28353, -151779060 - 5486, 54447452193701L.toInt()) + responseModel.printToString() }
          // A negative status from the remote side stands for an error, so the request is
          // cancelled rather than continued.
          if (responseModel.status < 0)
            callback.cancel() // errors
          else
            callback.Continue()
        }
        is RdTaskResult.Cancelled -> {
          log { decryptString(-2072478840 + 64107, 2072478840 - 50527, 9532754957282L.toInt()) }
          callback.cancel()
        }
        is RdTaskResult.Fault -> {
          log { decryptString(1664457930 + 9816, 1664457930 + 10836, 108471063520564L.toInt()) }
          callback.cancel() // errors
        }
      }
    }
    // Returning true tells CEF the request is handled and that the callback will be invoked later.
    return true
  }

  override fun getResponseHeaders(response: CefResponse, responseLengthRef: IntRef, redirectUrlRef: StringRef) {
    log { decryptString(-1833013950 + 56090, 1833013950 - 47037, 115416823180875L.toInt()) }
    // Called by CEF after Continue(); every field is copied straight from the stored response
    // model.
    response.setError(CefLoadHandler.ErrorCode.findByCode(responseModel.errorCode))
    response.status = responseModel.status
    response.statusText = responseModel.statusText
    response.mimeType = responseModel.mimeType
    response.setHeaderMap(responseModel.headers.associate { it.name to it.value })
    responseLengthRef.set(responseModel.length)
    redirectUrlRef.set(responseModel.redirectUrl)
  }

  /**
   * Leftover buffered bytes are served synchronously; otherwise the next chunk is requested and
   * bytesRead stays 0 until the callback resumes CEF, which then calls again. For example, with a
   * 16384-byte chunk and bytesToRead 8192, two calls drain the buffer before another fetch.
   */
  override fun readResponse(dataOut: ByteArray, bytesToRead: Int, bytesRead: IntRef, callback: CefCallback): Boolean {
    val bytesReadable = buffer.remaining()
    if (bytesReadable > 0) { //copy leftover data
      val bytesToCopy = bytesToRead.coerceAtMost(bytesReadable)
      buffer.get(dataOut, 0, bytesToCopy)
      bytesRead.set(bytesToCopy)
      log {
        decryptString(1353035610 + 35864, 1353035610 + 36474, 21235671391590L.toInt()) + bytesToCopy +
        decryptString(1353035610 + 35865, 1353035610 + 35480, 21235671391590L.toInt())
      }
      return true
    }
    // Zero bytes read together with a true return tells CEF to wait for the callback, while a
    // false return ends the response.
    bytesRead.set(0)
    if (eof) {
      log { decryptString(-892848840 - 11867, 892848840 - 10475, 40874310918343L.toInt()) }
      return false
    }
    // The buffer is reset to write mode so the incoming chunk fills it from the start.
    buffer.clear()
    log { decryptString(-861523110 - 38692, -861523110 - 41165, 45779194870317L.toInt()) }
    // enqueue reading rest of data
    responseModel.nextDataChunk.startAndAdviseOn(lifetime, callbackScheduler, buffer.capacity()) {
      when (it) {
        is RdTaskResult.Success -> {
          val data = it.value
          buffer.put(data)
          // A chunk shorter than the capacity leaves room, so it is taken as the last one. A
          // 5000-byte chunk in a 16384-byte buffer sets eof, while a full chunk leads to one more
          // request, and an empty reply then ends the stream.
          eof = buffer.hasRemaining()
          // Switches back to read mode so the next readResponse copies out exactly the bytes just
          // stored.
          buffer.flip()
          log { decryptString(-1305850410 - 53865, 1305850410 + 53305, 74426182344052L.toInt()) + eof }
          callback.Continue()
        }
        is RdTaskResult.Cancelled -> {
          log { decryptString(-1955433330 - 58964, 1955433330 + 38126, 132996001818660L.toInt()) }
          callback.cancel()
        }
        is RdTaskResult.Fault -> {
          log { decryptString(837668370 + 7880, -837668370 - 2714, 22240178309829L.toInt()) }
          callback.cancel() // errors
        }
      }
    }
    return true
  }

  /**
   * Terminating the lifetime ends any request or chunk task still pending.
   */
  override fun cancel() {
    log { decryptString(2069333160 - 20178, 2069333160 - 28602, 121755802227658L.toInt()) }
    lifetime.terminate()
  }

  /**
   * The message is built only when debug logging is enabled, and each line is prefixed with the
   * browser and request ids.
   */
  private fun log(messageProvider: () -> String) {
    if (!LOG.isDebugEnabled)
      return
    val message = messageProvider()
    val seed = 3815103780171L.toInt()
    LOG.debug(decryptString(1172814360 - 1748, 1172814360 - 5073, seed) + browserId +
              decryptString(1172814360 - 1745, -1172814360 - 8790, seed) + requestId +
              decryptString(1172814360 - 1746, -1172814360 - 10079, seed) + message)
  }

  private companion object {
    /**
     * Cycled by index modulo 7 while unpacking entries.
     */
    private val ROW_KEYS = intArrayOf(111, 75, 16, 35, 80, 6, 17)

    /**
     * Holds 256 entries, indexed by the low byte of an entry's first character to pick the
     * starting key offset.
     */
    private val SHIFTS = intArrayOf(
        137, 225, 38, 101, 57, 83, 15, 29, 229, 218, 235, 123, 43, 40, 162, 196,
        163, 183, 164, 241, 20, 62, 3, 99, 92, 82, 208, 25, 96, 56, 100, 89,
        4, 133, 45, 73, 81, 179, 0, 102, 88, 128, 215, 178, 85, 16, 44, 219,
        87, 247, 212, 234, 206, 97, 191, 91, 112, 158, 156, 116, 2, 60, 254, 22,
        194, 202, 182, 221, 110, 67, 145, 117, 233, 39, 24, 125, 121, 132, 238, 95,
        63, 111, 214, 169, 237, 77, 84, 217, 248, 154, 142, 211, 106, 42, 198, 146,
        19, 246, 7, 28, 68, 228, 243, 41, 143, 147, 126, 26, 210, 250, 119, 222,
        227, 11, 170, 115, 66, 94, 48, 120, 155, 5, 245, 93, 71, 104, 10, 46,
        213, 190, 195, 36, 103, 86, 53, 118, 13, 223, 240, 153, 201, 21, 108, 193,
        30, 186, 189, 70, 27, 175, 244, 239, 252, 69, 47, 224, 31, 76, 37, 176,
        134, 199, 51, 152, 171, 181, 58, 185, 6, 12, 231, 197, 139, 131, 72, 192,
        14, 124, 65, 79, 61, 207, 255, 64, 242, 148, 151, 23, 209, 140, 150, 50,
        205, 59, 122, 166, 130, 105, 8, 167, 52, 249, 188, 226, 98, 49, 113, 18,
        144, 33, 161, 141, 136, 177, 32, 184, 168, 253, 90, 9, 200, 216, 160, 80,
        172, 157, 220, 54, 34, 55, 149, 187, 165, 78, 174, 180, 236, 203, 74, 75,
        173, 251, 159, 17, 109, 230, 107, 127, 1, 129, 35, 114, 138, 232, 204, 135,
    )

    /**
     * Both tables have 31 slots: init fills the packed one, and decoded entries are cached on
     * first use.
     */
    private val packedStrings = arrayOfNulls<String>(31)
    private val decodedStrings = arrayOfNulls<String>(31)

    init {
      val count = unpackStrings("", 5, 64, 0)
      unpackStrings("", 19, 106, count)
    }

    // Splits a length-prefixed blob into table entries; returns the next free index.
    private fun unpackStrings(blob: String, firstLength: Int, salt: Int, startIndex: Int): Int {
      // Each entry is XORed character by character with salt xor ROW_KEYS[j % 7], and the
      // character after an entry gives the next entry's length.
      var index = startIndex
      var position = 0
      var length = firstLength
      while (true) {
        val chars = blob.substring(position, position + length).toCharArray()
        var j = 0
        // The do-while body runs at least once, so each length must be at least 1.
        do {
          chars[j] = (chars[j].code xor (salt xor ROW_KEYS[j % 7])).toChar()
          j++
        } while (j < chars.size)
        packedStrings[index++] = String(chars).intern()
        position += length
        if (position >= blob.length)
          return index
        length = blob[position].code
        position++
      }
    }

    // Lazily decodes and caches an entry of the packed string table.
    private fun decryptString(id: Int, key: Int, seed: Int): String {
      // The slot is derived from id, seed and a fixed mask and must fall within the 31 table
      // slots.
      val slot = (id xor seed xor 0x6602) and 0xffff
      decodedStrings[slot]?.let { return it }
      val chars = packedStrings[slot]!!.toCharArray()
      val shift = SHIFTS[chars[0].code and 0xff]
      val mixed = key xor seed
      // Even positions use the low byte of key xor seed and odd positions use its second byte,
      // each minus the shift and wrapped into 0..255; a low byte of 10 with shift 20 gives 246.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0)
        evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0)
        oddKey += 256
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // Each key rotates right by 3 within 8 bits and mixes in the character just decoded, so
          // each character depends on earlier ones of the same parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      // The result is cached in its slot, so later calls return it without decoding again.
      val decoded = String(chars).intern()
      decodedStrings[slot] = decoded
      return decoded
    }
  }
}
