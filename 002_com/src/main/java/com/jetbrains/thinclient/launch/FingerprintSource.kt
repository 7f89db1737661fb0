package com.jetbrains.thinclient.launch

import java.nio.file.Paths
import java.security.MessageDigest

/** The hash that tells this client's sessions apart in the session fingerprints: that of its working folder. */
object FingerprintSource {
  fun computeHash(): String =
    MessageDigest.getInstance("SHA-256").digest(Paths.get("").toAbsolutePath().toString().toByteArray())
      .joinToString("") { "%02x".format(it) }
}
