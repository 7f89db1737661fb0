/*
 * Serves CEF resource requests by forwarding them over a java.net URLConnection and streaming the
 * reply back to CEF. processRequest opens the connection, copies the request headers and, for
 * HTTP, sets the method, turns off redirects and writes any post body before telling CEF to
 * continue. CEF then calls getResponseHeaders and readResponse, which work on the same connection
 * field, so processRequest must have assigned it first. cancel closes the response stream if a
 * connection exists.
 */
package com.jetbrains.rdserver.cef

import com.jetbrains.rd.platform.codeWithMe.cef.asByteArray
import org.cef.callback.CefCallback
import org.cef.handler.CefResourceHandler
import org.cef.misc.IntRef
import org.cef.misc.StringRef
import org.cef.network.CefRequest
import org.cef.network.CefResponse
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

/**
 * Resource handler that uses [URLConnection] to send requests
 * and to pass the result back.
 */
internal class BackendDefaultCefResourceHandler : CefResourceHandler {

  /**
   * Assigned in processRequest and shared by every later callback for the same request.
   */
  private lateinit var connection : URLConnection

  override fun processRequest(request: CefRequest, callback: CefCallback): Boolean {
    try {
      connection = URL(request.url).openConnection()
      val headers = HashMap<String, String>()
      request.getHeaderMap(headers)
      headers.forEach { (key, value) ->
        connection.setRequestProperty(key, value)
      }
      if (connection is HttpURLConnection) {
        (connection as HttpURLConnection).apply {
          // Redirects are not followed here, so a 3xx status and its headers reach CEF as
          // received.
          instanceFollowRedirects = false
          requestMethod = request.method
          // Output is enabled only when a body exists; the method and headers are set before this
          // because writing the body starts sending the request.
          request.postData.asByteArray()?.let { bytes ->
            doOutput = true
            outputStream.buffered().use {
              it.write(bytes)
            }
          }
        }
      }
    }
    catch (e : IOException) {
      LOG.debug("<in$+\u0089kphafhgafn%\u006E595\$Gat]ynd`g5!`a`5leu5!" + request.url, e)
      return false
    }
    // Tells CEF the response headers can now be fetched through getResponseHeaders.
    callback.Continue()
    return true
  }

  override fun getResponseHeaders(response: CefResponse, responseLength: IntRef, redirectUrl: StringRef) {
    connection.headerFields.forEach {
      // HttpURLConnection lists the status line under a null key, which is skipped here.
      if (it.key != null) {
        // Repeated values are joined with a comma and space, so ["a", "b"] becomes "a, b".
        response.setHeaderByName(it.key, it.value.joinToString(), true)
      }
    }
    val status = when (connection) {
      is HttpURLConnection -> {
        try {
          (connection as HttpURLConnection).responseCode
        }
        catch (e : IOException) {
          LOG.debug("Pd|pjgzr`v`!ir!gh\u0081(c}svdzrc4Th+lu!pxc!bah!dj8!", e)
          -1
        }
      }
      else -> HttpURLConnection.HTTP_OK
    }
    response.status = status
    // "text/html; charset=utf-8" becomes "text/html".
    response.mimeType = connection.contentType?.substringBefore(';')
    responseLength.set(connection.contentLength)
  }

  override fun readResponse(dataOut: ByteArray, bytesToRead: Int, bytesRead: IntRef, callback: CefCallback): Boolean {
    val read = try {
      connection.inputStream.read(dataOut, 0, bytesToRead)
    }
    catch (e : IOException) {
      LOG.debug("Def#f\u0080\u0080lrg\u001B&r-hce!*.in5/ -qx48 ir d`q-zal/", e)
      -1
    }
    // A result of 0 or -1 (end of stream or a read error) returns false, which ends the response.
    if (read > 0) {
      bytesRead.set(read)
      return true
    }
    return false
  }

  override fun cancel() {
    // cancel can arrive before processRequest has assigned the connection.
    if (!this::connection.isInitialized) {
      return
    }
    try {
      connection.inputStream.close()
    }
    catch (_ : IOException) {
      // the stream could not be closed; nothing else to do
    }
  }

}
