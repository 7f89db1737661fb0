package com.jetbrains.rdserver.cef

import com.intellij.openapi.diagnostic.Logger
import com.intellij.util.containers.MultiMap
import com.jetbrains.rd.ide.model.RdCefQuery
import com.jetbrains.rd.ide.model.RdCefQueryFailure
import com.jetbrains.rd.ide.model.RdCefQueryResponse
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import org.cef.browser.CefBrowser
import org.cef.browser.CefMessageRouter
import org.cef.handler.CefMessageRouterHandler

internal val LOG = Logger.getInstance(BackendCefMessageRouter::class.java)

class BackendCefMessageRouter(config: CefMessageRouter.CefMessageRouterConfig?) : CefMessageRouter(config) {
companion object {
  // Per-position mask used when unpacking the packed string blobs
  private val STRING_PAD = intArrayOf(12, 45, 15, 57, 97, 22, 32)

  // Substitution table selected by the first character of an encoded string
  private val KEY_TABLE = intArrayOf(
    252, 148, 183, 204, 4, 254, 240, 247, 197, 96,
    92, 30, 132, 138, 125, 154, 86, 206, 170, 135,
    222, 44, 51, 29, 137, 251, 186, 136, 21, 223,
    234, 58, 66, 157, 181, 114, 31, 112, 246, 142,
    171, 95, 193, 146, 65, 134, 52, 98, 143, 75,
    150, 84, 147, 20, 85, 33, 7, 178, 153, 56,
    215, 78, 189, 195, 172, 167, 74, 194, 232, 250,
    5, 208, 26, 177, 212, 69, 241, 71, 3, 42,
    25, 28, 235, 54, 130, 99, 168, 200, 118, 32,
    105, 60, 184, 59, 156, 19, 205, 23, 155, 229,
    57, 198, 220, 102, 224, 152, 70, 203, 199, 133,
    101, 230, 53, 16, 141, 24, 164, 83, 40, 90,
    9, 122, 126, 163, 12, 87, 253, 128, 72, 169,
    109, 17, 117, 173, 196, 63, 161, 244, 149, 179,
    100, 188, 116, 218, 129, 37, 185, 245, 239, 237,
    209, 47, 231, 13, 217, 210, 36, 190, 238, 27,
    110, 174, 82, 46, 81, 77, 216, 214, 39, 233,
    43, 139, 140, 91, 213, 175, 219, 68, 127, 191,
    249, 144, 243, 11, 107, 207, 94, 159, 225, 160,
    113, 201, 227, 228, 226, 187, 221, 79, 131, 242,
    14, 88, 202, 166, 255, 50, 115, 145, 80, 123,
    162, 62, 73, 38, 0, 64, 97, 211, 151, 10,
    108, 93, 55, 182, 15, 192, 22, 104, 48, 248,
    103, 18, 45, 1, 8, 124, 76, 49, 119, 35,
    41, 89, 61, 6, 67, 165, 34, 180, 121, 236,
    106, 2, 111, 120, 158, 176,
  )

  private val encodedStrings: Array<String?>
  private val decodedStrings: Array<String?>

  init {
    val strings = arrayOfNulls<String>(18)
    val count = unpackStrings("", 7, 117, strings, 0)
    unpackStrings("", 17, 92, strings, count)
    encodedStrings = strings
    decodedStrings = arrayOfNulls(18)
  }

  // Splits a packed blob into length-prefixed segments and unmasks each one
  private fun unpackStrings(packed: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
    var count = start
    var length = firstLength
    var pos = 0
    while (true) {
      val chars = packed.substring(pos, pos + length).toCharArray()
      for (i in chars.indices) {
        chars[i] = (chars[i].code xor (key xor STRING_PAD[i % 7])).toChar()
      }
      target[count++] = String(chars).intern()
      pos += length
      if (pos >= packed.length) return count
      length = packed[pos].code
      pos++
    }
  }

  // Lazily decodes and caches the string selected by the given arguments
  private fun decodeString(index: Int, seed: Int, key: Int): String {
    val slot = (index xor key xor 0x27c9) and 0xffff
    if (decodedStrings[slot] == null) {
      val chars = encodedStrings[slot]!!.toCharArray()
      val offset = KEY_TABLE[chars[0].code and 0xff]
      val mixed = seed xor key
      var even = (mixed and 0xff) - offset
      if (even < 0) even += 256
      var odd = ((mixed and 0xffff) ushr 8) - offset
      if (odd < 0) odd += 256
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor even).toChar()
          even = (((even ushr 3) or (even shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor odd).toChar()
          odd = (((odd ushr 3) or (odd shl 5)) xor chars[i].code) and 0xff
        }
      }
      decodedStrings[slot] = String(chars).intern()
    }
    return decodedStrings[slot]!!
  }
}
override fun dispose() {
  return
}

private val handlers: CopyOnWriteArrayList<CefMessageRouterHandler> = CopyOnWriteArrayList()
private val pendingQueries: MultiMap<CefMessageRouterHandler, CompletableCefQueryCallback> = MultiMap()

override fun addHandler(handler: CefMessageRouterHandler, first: Boolean): Boolean {
  if (first) {
    handlers.add(0, handler)
  }
  else {
    handlers.add(handler)
  }
  return true
}

override fun removeHandler(handler: CefMessageRouterHandler): Boolean {
  val result = handlers.remove(handler)
  if (result) {
    synchronized(pendingQueries) {
      for (callback in pendingQueries.get(handler)) {
        callback.cancel(decodeString(1508057401, 1508070563, 114269112960755L.toInt()))
      }
    }
  }
  return result
}

override fun cancelPending(browser: CefBrowser?, handler: CefMessageRouterHandler?) {
  synchronized(pendingQueries) {
    for ((key, value) in pendingQueries.entrySet()) {
      if (handler == null || handler == key) {
        for (callback in value) {
          if (browser == null || browser == callback.browser) {
            callback.cancel(decodeString(1734393647, 1734406254, 12890931239136L.toInt()))
          }
        }
      }
    }
  }
}

suspend fun handleQuery(browser: CefBrowser, query: RdCefQuery): RdCefQueryResponse {
    log(browser, query) {
      decodeString(892777789, -892792716, 1654455177983L.toInt()) + query.persistent +
      decodeString(892777786, -892789936, 1654455177983L.toInt()) + query.request + ""
    }
    val frame = fromModel(query.frame)
    for (handler in handlers) {
      val callback = CompletableCefQueryCallback(browser)
      if (handler.onQuery(browser, frame, query.queryId, query.request, query.persistent, callback)) {
        log(browser, query) { decodeString(-1067262897, -1067257621, 64380492512139L.toInt()) + handler }
        synchronized(pendingQueries) {
          pendingQueries.putValue(handler, callback)
        }
        val result = try {
          callback.await()
        }
        catch (e: CancellationException) {
          handler.onQueryCanceled(browser, frame, query.queryId)
          log(browser, query) { decodeString(-1179805717, -1179809588, 139971804377132L.toInt()) }
          throw e
        }
        catch (e: OurCancellationException) {
          handler.onQueryCanceled(browser, frame, query.queryId)
          log(browser, query) { decodeString(326330071, -326308725, 72233086304529L.toInt()) + e.message }
          return RdCefQueryFailure(-1, e.message)
        }
        finally {
          synchronized(pendingQueries) {
            pendingQueries.remove(handler, callback)
          }
        }
        log(browser, query) { decodeString(-397443836, 397465439, 111492658584285L.toInt()) + result }
        return result
      }
    }
    log(browser, query) { decodeString(211426928, 211436545, 139225871301032L.toInt()) }
    return RdCefQueryFailure(-1, null)
}

private fun log(browser: CefBrowser, query: RdCefQuery, messageProvider: () -> String) {
  val logger = LOG
  if (logger.isDebugEnabled) {
    logger.debug(decodeString(-1680968070, 1680991215, 16684266967483L.toInt()) + browser.identifier +
                 decodeString(-1680968069, -1680975897, 16684266967483L.toInt()) + query.queryId +
                 decodeString(-1680968072, 1680982094, 16684266967483L.toInt()) + messageProvider())
  }
}

}
