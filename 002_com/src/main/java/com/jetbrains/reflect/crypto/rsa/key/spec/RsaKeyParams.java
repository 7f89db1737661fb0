package com.jetbrains.reflect.crypto.rsa.key.spec;

import java.math.BigInteger;

/** RSA public key parameters handed to SignedPayloadCodec.verifySignature. */
public class RsaKeyParams {
  private final boolean privateKey;
  private final BigInteger modulus;
  private final BigInteger exponent;

  public RsaKeyParams(boolean privateKey, BigInteger modulus, long key, BigInteger exponent) {
    this.privateKey = privateKey;
    this.modulus = modulus;
    this.exponent = exponent;
  }

}
