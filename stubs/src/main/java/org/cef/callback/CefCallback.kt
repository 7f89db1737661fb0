// Stand-in for JCEF's resource-request callbacks (org.cef.callback).
package org.cef.callback

interface CefCallback {
  fun Continue()
  fun cancel()
}

interface CefQueryCallback {
  fun success(response: String)
  fun failure(errorCode: Int, errorMessage: String)
}
