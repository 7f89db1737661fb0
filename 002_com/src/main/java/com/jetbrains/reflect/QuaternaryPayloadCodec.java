package com.jetbrains.reflect;

/** A SignedPayloadCodec registered at its initialisation: makes the digest holder named by the signature algorithm. */
final class QuaternaryPayloadCodec extends SignedPayloadCodec {
  @Override
  public CertificateHolder createChannel(String name, String value, char keyHigh, long keyLow) {
    return createHandler(name, (long) keyHigh << 48 | keyLow << 16 >>> 16);
  }
}
