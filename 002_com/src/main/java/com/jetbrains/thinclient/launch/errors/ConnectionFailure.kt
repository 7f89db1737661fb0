package com.jetbrains.thinclient.launch.errors

/** A connection attempt that failed for good: trying again with the same target won't help. */
open class ConnectionFailure(message: String?) : com.intellij.platform.split.connection.o.d.d(message)

/** The backend refused or dropped the handshake. */
class ConnectionFailedException(message: String) : ConnectionFailure(message)

/** The wire went into a failed state; [message] is its reason. */
class WireStateException(reason: String) : ConnectionFailure(reason)
