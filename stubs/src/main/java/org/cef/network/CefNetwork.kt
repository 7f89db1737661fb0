// Stand-in for JCEF's request, post data and response (org.cef.network), held in plain fields.
package org.cef.network

open class CefPostData(val elements: List<ByteArray> = emptyList())

open class CefRequest(
  var url: String,
  var method: String = "GET",
  private val headers: Map<String, String> = emptyMap(),
  var postData: CefPostData? = null,
) {
  fun getHeaderMap(headerMap: MutableMap<String, String>) {
    headerMap.putAll(headers)
  }
}

open class CefResponse {
  val headers = LinkedHashMap<String, String>()
  var status: Int = 0
  var mimeType: String? = null

  fun setHeaderByName(name: String, value: String, overwrite: Boolean) {
    if (overwrite || name !in headers) headers[name] = value
  }
}
