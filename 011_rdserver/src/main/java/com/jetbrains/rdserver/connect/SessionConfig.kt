package com.jetbrains.rdserver.connect

/** The session a client asks to join ([sessionId]) and the client's own id ([remoteId]). */
data class SessionConfig(val sessionId: String, val remoteId: String)
