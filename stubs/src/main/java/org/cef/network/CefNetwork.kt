// Stand-in for JCEF's request, post data and response (org.cef.network), held in plain fields.
package org.cef.network

import org.cef.handler.CefLoadHandler

open class CefPostData(val elements: List<ByteArray> = emptyList())

open class CefRequest(
  var url: String,
  var method: String = "GET",
  val headers: Map<String, String> = emptyMap(),
  var postData: CefPostData? = null,
) {
  fun getHeaderMap(headerMap: MutableMap<String, String>) {
    headerMap.putAll(headers)
  }

  override fun toString(): String = "$method $url"
}

open class CefResponse {
  val headers = LinkedHashMap<String, String>()
  var status: Int = 0
  var mimeType: String? = null
  var statusText: String? = null
  var error: CefLoadHandler.ErrorCode = CefLoadHandler.ErrorCode.ERR_NONE
    private set

  fun setError(error: CefLoadHandler.ErrorCode) {
    this.error = error
  }

  fun setHeaderMap(headerMap: Map<String, String>) {
    headers.clear()
    headers.putAll(headerMap)
  }

  fun setHeaderByName(name: String, value: String, overwrite: Boolean) {
    if (overwrite || name !in headers) headers[name] = value
  }
}
