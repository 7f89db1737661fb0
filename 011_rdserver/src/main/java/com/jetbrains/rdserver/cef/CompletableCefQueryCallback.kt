package com.jetbrains.rdserver.cef

import com.jetbrains.rd.ide.model.RdCefFrame
import com.jetbrains.rd.ide.model.RdCefQueryFailure
import com.jetbrains.rd.ide.model.RdCefQueryResponse
import com.jetbrains.rd.ide.model.RdCefQuerySuccess
import kotlinx.coroutines.CompletableDeferred
import org.cef.browser.CefBrowser
import org.cef.browser.CefFrame
import org.cef.callback.CefQueryCallback

/** Thrown out of [CompletableCefQueryCallback.await] when the router cancels a pending query. */
internal class OurCancellationException(message: String?) : Exception(message)

/** A query callback whose first answer (success, failure or cancel) completes [await]. */
internal class CompletableCefQueryCallback(val browser: CefBrowser) : CefQueryCallback {
  private val result = CompletableDeferred<RdCefQueryResponse>()

  override fun success(response: String) {
    result.complete(RdCefQuerySuccess(response))
  }

  override fun failure(errorCode: Int, errorMessage: String) {
    result.complete(RdCefQueryFailure(errorCode, errorMessage))
  }

  fun cancel(message: String?) {
    result.completeExceptionally(OurCancellationException(message))
  }

  suspend fun await(): RdCefQueryResponse = result.await()
}

/** The client's frame as a host-side [CefFrame]. */
internal fun fromModel(frame: RdCefFrame?): CefFrame? = frame?.let {
  object : CefFrame {
    override fun getIdentifier(): String? = it.identifier
    override fun getName(): String? = it.name
    override fun getURL(): String? = it.url
  }
}
