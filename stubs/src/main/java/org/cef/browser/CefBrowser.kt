// Stand-in for JCEF's browser, frame and message router (org.cef.browser).
package org.cef.browser

import org.cef.handler.CefMessageRouterHandler

interface CefBrowser {
  val identifier: Int
}

interface CefFrame {
  fun getIdentifier(): String?
  fun getName(): String?
  fun getURL(): String?
}

abstract class CefMessageRouter(val config: CefMessageRouterConfig?) {
  class CefMessageRouterConfig(val jsQueryFunction: String = "cefQuery", val jsCancelFunction: String = "cefQueryCancel")

  abstract fun dispose()
  abstract fun addHandler(handler: CefMessageRouterHandler, first: Boolean): Boolean
  abstract fun removeHandler(handler: CefMessageRouterHandler): Boolean
  abstract fun cancelPending(browser: CefBrowser?, handler: CefMessageRouterHandler?)
}
