package com.intellij.platform.split.connection.o

import org.bouncycastle.asn1.ASN1ObjectIdentifier

/** The certificate extensions a session's certificate carries. */
class H {
  /** The extension that holds the floating licence server's URL; [o] is its object identifier, which the sources don't hold. */
  object D {
    fun o(): ASN1ObjectIdentifier = throw IllegalStateException("The licence server extension's identifier is unknown")
  }
}
