// Stand-in for the host's bundled crypto library: a padded asymmetric cipher over an engine.
package com.jetbrains.security.reflect.bundled.crypto.primitives.ciphers;

import com.jetbrains.security.reflect.bundled.crypto.primitives.engines.CipherEngine;

public class KeyCipher {
  private final CipherEngine engine;

  public KeyCipher(long key, CipherEngine engine) {
    this.engine = engine;
  }
}
