package com.jetbrains.thinclient.launch

import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1String
import java.security.cert.X509Certificate

/** What a thin client's connection reads off the session's certificate. */
object ThinClientConnection {
  object CertificateUtils {
    /** The floating licence server's URL: the text of the certificate's extension [oid]. */
    fun getFlsUrl(certificate: X509Certificate, oid: String): String {
      val extension = certificate.getExtensionValue(oid) ?: throw IllegalArgumentException("The certificate has no extension $oid")
      val value = ASN1Primitive.fromByteArray(ASN1OctetString.getInstance(extension).octets)
      return (value as? ASN1String)?.string ?: throw IllegalArgumentException("The extension $oid holds no text")
    }
  }
}
