// Stand-in for the host's JCEF helpers (rd platform module): the bytes of a request's post data.
package com.jetbrains.rd.platform.codeWithMe.cef

import org.cef.network.CefPostData

/** All elements' bytes joined, or null when there is no post data. */
fun CefPostData?.asByteArray(): ByteArray? =
  this?.elements?.fold(ByteArray(0)) { acc, bytes -> acc + bytes }
