package com.intellij.cwm.http

import java.io.IOException

/** The server has no such endpoint or resource (HTTP 404); an older server lacks the newer endpoints. */
class NotFoundException(message: String, cause: Throwable?) : IOException(message, cause)
