// Stand-in for the host IDE's exception for an HTTP response with an error status.
package com.intellij.remoteDev.downloader.exceptions

import java.io.IOException

class ErrorHttpResponseException(val responseCode: Int, val presentableMessage: String) :
  IOException("HTTP $responseCode: $presentableMessage")
