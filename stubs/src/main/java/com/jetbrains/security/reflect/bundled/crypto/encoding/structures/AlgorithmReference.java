// Stand-in for the host's bundled crypto library: an algorithm identifier (OID and parameters).
package com.jetbrains.security.reflect.bundled.crypto.encoding.structures;

import com.jetbrains.security.reflect.bundled.crypto.encoding.EncodedParameters;
import com.jetbrains.security.reflect.bundled.crypto.encoding.ObjectIdentifier;

public class AlgorithmReference {
  private final ObjectIdentifier algorithm;
  private final EncodedParameters parameters;

  public AlgorithmReference(ObjectIdentifier algorithm, long key, EncodedParameters parameters) {
    this.algorithm = algorithm;
    this.parameters = parameters;
  }
}
