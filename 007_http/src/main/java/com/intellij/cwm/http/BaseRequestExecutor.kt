package com.intellij.cwm.http

import com.intellij.cwm.client.http.requests.RequestOptions
import com.intellij.openapi.diagnostic.Logger
import com.intellij.remoteDev.downloader.exceptions.ErrorHttpResponseException
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlin.reflect.KClass

/** Sends the API's requests with the JDK's HTTP client and decodes the JSON answers. */
abstract class BaseRequestExecutor(private val config: ClientConfig) {
  protected val logger: Logger = Logger.getInstance(javaClass)

  private val client: HttpClient = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build()

  abstract fun getUri(): URI

  /** Sends one request to [url] + [path]; returns the decoded answer and the status code. */
  fun <T : Any> sendRequest(
    url: String,
    path: String,
    method: String,
    body: String?,
    headers: Map<String, String>,
    decode: (String) -> T,
    type: KClass<T>,
    options: RequestOptions
  ): Pair<T, Int> {
    val builder = HttpRequest.newBuilder(URI(url.trimEnd('/') + "/" + path.trimStart('/')))
      .timeout(options.timeout)
      .method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body))
    if (body != null) builder.header("Content-Type", "application/json")
    headers.forEach { (name, value) -> builder.header(name, value) }
    logger.debug("$method $url$path -> ${type.simpleName}")
    val response = client.send(builder.build(), HttpResponse.BodyHandlers.ofString())
    if (response.statusCode() !in 200..299) {
      throw ErrorHttpResponseException(response.statusCode(), response.body().ifBlank { "$method $path" })
    }
    // An endpoint without data answers with an empty body: read it as an empty JSON object.
    return decode(response.body().ifBlank { "{}" }) to response.statusCode()
  }
}
