package com.jetbrains.thinclient.link

/** The connection is in a state that forbids this client (e.g. another controller is connected). */
class IllegalConnectionStateException(message: String? = null) : Exception(message)
