package com.jetbrains.reflect;

import com.jetbrains.security.reflect.bundled.crypto.encoding.ObjectIdentifier;
import com.jetbrains.security.reflect.bundled.crypto.primitives.Digest;

/**
 * The trusted certificate and its revocation list, read by CertChainVerifier through the resolver;
 * or, as SignedPayloadCodec makes it, a digest and the identifier of its algorithm.
 */
public class CertificateHolder<T> {
  private final byte[] certificate;
  private final byte[] crl;
  private final Digest digest;
  private final ObjectIdentifier oid;

  public CertificateHolder(byte[] certificate, byte[] crl) {
    this.certificate = certificate;
    this.crl = crl;
    this.digest = null;
    this.oid = null;
  }

  public CertificateHolder(Digest digest, ObjectIdentifier oid) {
    this.certificate = null;
    this.crl = null;
    this.digest = digest;
    this.oid = oid;
  }
}
