/*
 * Checks BackendDefaultCefResourceHandler against a real HTTP server on loopback. A POST with a
 * header and a two-part body goes out, and the status, MIME type, length and bytes come back
 * through the handler's CEF callbacks. A second test checks that a URL with an unknown scheme is
 * refused.
 */
package com.jetbrains.rdserver.cef

import com.sun.net.httpserver.HttpServer
import org.cef.callback.CefCallback
import org.cef.misc.IntRef
import org.cef.misc.StringRef
import org.cef.network.CefPostData
import org.cef.network.CefRequest
import org.cef.network.CefResponse
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress

class BackendDefaultCefResourceHandlerTest {
  /**
   * Records whether the handler calls Continue; the first test expects it by the time
   * processRequest returns true.
   */
  private val callback = object : CefCallback {
    var continued = false
    override fun Continue() {
      continued = true
    }
    override fun cancel() {}
  }

  @Test
  fun streamsTheBytesOfALocalUrl() {
    // Port 0 lets the system pick a free port, which is read back from server.address.
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    server.createContext("/echo") { exchange ->
      val body = ("${exchange.requestMethod} ${exchange.requestHeaders.getFirst("X-Test")} ").toByteArray() + exchange.requestBody.readAllBytes()
      exchange.responseHeaders.add("Content-Type", "text/plain; charset=utf-8")
      // A 201 rather than the usual 200 shows that the handler passes the server's own status
      // through.
      exchange.sendResponseHeaders(201, body.size.toLong())
      exchange.responseBody.use { it.write(body) }
    }
    server.start()
    try {
      val handler = BackendDefaultCefResourceHandler()
      val request = CefRequest("http://127.0.0.1:${server.address.port}/echo", "POST", mapOf("X-Test" to "yes"),
                               CefPostData(listOf("ab".toByteArray(), "cd".toByteArray())))
      assertTrue(handler.processRequest(request, callback))
      assertTrue(callback.continued)

      val response = CefResponse()
      val length = IntRef()
      handler.getResponseHeaders(response, length, StringRef())
      assertEquals(201, response.status)
      // The charset parameter of Content-Type is expected to be dropped from the MIME type.
      assertEquals("text/plain", response.mimeType)
      assertEquals(13, length.get())

      val out = ByteArrayOutputStream()
      val buffer = ByteArray(4)
      val read = IntRef()
      // The 4-byte buffer forces several reads: 13 bytes arrive as 4, 4, 4 and 1. The loop ends
      // only when readResponse returns false.
      while (handler.readResponse(buffer, buffer.size, read, callback)) out.write(buffer, 0, read.get())
      assertEquals("POST yes abcd", out.toString(Charsets.UTF_8))
      handler.cancel()
    }
    finally {
      server.stop(0)
    }
  }

  @Test
  fun refusesAnUnreadableUrl() {
    assertFalse(BackendDefaultCefResourceHandler().processRequest(CefRequest("nosuchscheme://x"), callback))
  }
}
