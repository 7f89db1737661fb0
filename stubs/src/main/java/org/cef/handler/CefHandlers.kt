// Stand-in for JCEF (org.cef.handler): resource handler contract and load error codes.
package org.cef.handler

import org.cef.callback.CefCallback
import org.cef.misc.IntRef
import org.cef.misc.StringRef
import org.cef.network.CefRequest
import org.cef.network.CefResponse

interface CefResourceHandler {
  fun processRequest(request: CefRequest, callback: CefCallback): Boolean
  fun getResponseHeaders(response: CefResponse, responseLengthRef: IntRef, redirectUrlRef: StringRef)
  fun readResponse(dataOut: ByteArray, bytesToRead: Int, bytesRead: IntRef, callback: CefCallback): Boolean
  fun cancel()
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
