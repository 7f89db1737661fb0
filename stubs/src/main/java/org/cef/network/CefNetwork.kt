// Stand-in for JCEF (org.cef.network): a resource request and the response filled for it.
package org.cef.network

import org.cef.handler.CefLoadHandler

open class CefRequest(val url: String, val method: String = "GET", val headers: Map<String, String> = emptyMap()) {
  override fun toString(): String = "$method $url"
}

open class CefResponse {
  var error: CefLoadHandler.ErrorCode = CefLoadHandler.ErrorCode.ERR_NONE
    private set
  var status: Int = 0
  var statusText: String? = null
  var mimeType: String? = null
  var headers: Map<String, String> = emptyMap()
    private set

  fun setError(error: CefLoadHandler.ErrorCode) { this.error = error }
  fun setHeaderMap(headers: Map<String, String>) { this.headers = headers }
}
