package com.intellij.cwm.http

/** Where the session HTTP API lives. */
interface ClientConfig {
  fun serverUrl(): String
}

/** A client that speaks for an open session: its id and token go with the session events. */
interface CredentialConfig : ClientConfig {
  fun sessionId(): String
  fun sessionToken(): String
}

/** A client that authenticates by exchanging a one-time token. */
interface TokenAuthConfig : ClientConfig
