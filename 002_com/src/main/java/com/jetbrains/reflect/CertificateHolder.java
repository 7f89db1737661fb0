package com.jetbrains.reflect;

/** The trusted certificate and its revocation list, read by CertChainVerifier through the resolver. */
public class CertificateHolder {
  private final byte[] certificate;
  private final byte[] crl;

  public CertificateHolder(byte[] certificate, byte[] crl) {
    this.certificate = certificate;
    this.crl = crl;
  }
}
