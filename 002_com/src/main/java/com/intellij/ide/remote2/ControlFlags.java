package com.intellij.ide.remote2;

/**
 * The opaque flags of RemoteSession's branches: the normal path runs with current non-zero and
 * alternate 0.
 */
final class ControlFlags {
  static int current() {
    return 1;
  }

  static int alternate() {
    return 0;
  }
}
