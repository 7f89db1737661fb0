// Stand-in for JCEF's handler interfaces (org.cef.handler): resource loading and message-router queries.
package org.cef.handler

import org.cef.browser.CefBrowser
import org.cef.browser.CefFrame
import org.cef.callback.CefCallback
import org.cef.callback.CefQueryCallback
import org.cef.misc.IntRef
import org.cef.misc.StringRef
import org.cef.network.CefRequest
import org.cef.network.CefResponse

interface CefResourceHandler {
  fun processRequest(request: CefRequest, callback: CefCallback): Boolean
  fun getResponseHeaders(response: CefResponse, responseLength: IntRef, redirectUrl: StringRef)
  fun readResponse(dataOut: ByteArray, bytesToRead: Int, bytesRead: IntRef, callback: CefCallback): Boolean
  fun cancel()
}

interface CefMessageRouterHandler {
  fun onQuery(browser: CefBrowser, frame: CefFrame?, queryId: Long, request: String, persistent: Boolean, callback: CefQueryCallback): Boolean
  fun onQueryCanceled(browser: CefBrowser, frame: CefFrame?, queryId: Long)
}

interface CefLoadHandler {
  enum class ErrorCode(val code: Int) {
    ERR_NONE(0), ERR_FAILED(-2), ERR_ABORTED(-3);

    companion object {
      @JvmStatic
      fun findByCode(code: Int): ErrorCode = entries.firstOrNull { it.code == code } ?: ERR_FAILED
    }
  }
}
