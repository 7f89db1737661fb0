package com.intellij.platform.split.connection.o.d

/** The server declined the connection: trying again with the same target won't help. */
class C(message: String?) : Exception(message)
