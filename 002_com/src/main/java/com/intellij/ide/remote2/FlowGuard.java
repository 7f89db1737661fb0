package com.intellij.ide.remote2;

/**
 * The opaque flags of JsonStreamReader's branches: the normal path runs with primaryFlag 0 and
 * secondaryFlag non-zero.
 */
final class FlowGuard {
  static int primaryFlag() {
    return 0;
  }

  static int secondaryFlag() {
    return 1;
  }

  /** FileEntry's name for the flag that is 0 on the normal path. */
  static int skipFlag() {
    return 0;
  }

  /** FileEntry's name for the flag that is non-zero on the normal path. */
  static int runFlag() {
    return 1;
  }
}
