// Stand-in for JCEF (org.cef), which no registry serves: the callback a resource handler answers through.
package org.cef.callback

interface CefCallback {
  fun Continue()
  fun cancel()
}
