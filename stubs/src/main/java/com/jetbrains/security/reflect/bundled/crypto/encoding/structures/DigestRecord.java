// Stand-in for the host's bundled crypto library: a digest with its algorithm (DigestInfo).
package com.jetbrains.security.reflect.bundled.crypto.encoding.structures;

public class DigestRecord {
  private final AlgorithmReference algorithm;
  private final byte[] digest;

  public DigestRecord(AlgorithmReference algorithm, long key, byte[] digest) {
    this.algorithm = algorithm;
    this.digest = digest;
  }
}
