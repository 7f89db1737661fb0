package com.intellij.ide.remote2;

/**
 * The opaque flags of HardwareIdentifier's branches: the normal path runs with primary 0 and
 * secondary non-zero.
 */
final class FlowFlags {
  static int primary() {
    return 0;
  }

  static int secondary() {
    return 1;
  }
}
