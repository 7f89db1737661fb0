// Stand-in for the rd platform's generated JCEF model: a browser's resource-request call, the
// request and frame models, and the response with its chunked body.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.RdTaskCall

data class RdCefRequest(val url: String, val method: String, val headers: Map<String, String>)

data class RdCefResourceRequest(val request: RdCefRequest, val frame: RdCefFrame?)

data class RdCefHeader(val name: String, val value: String)

class RdCefResponse(
  val status: Int,
  val errorCode: Int,
  val statusText: String?,
  val mimeType: String?,
  val headers: List<RdCefHeader>,
  val length: Int,
  val redirectUrl: String?,
) {
  val nextDataChunk = RdTaskCall<Int, ByteArray>()
}

class RdCefBrowser {
  val resourceRequest = RdTaskCall<RdCefResourceRequest, RdCefResponse>()
}
