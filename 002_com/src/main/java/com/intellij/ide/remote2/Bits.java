package com.intellij.ide.remote2;

/**
 * The root {@link ResourceRegistry} belongs to, and the opaque flags of its and remote2.RemoteActionHandler's
 * branches: flag and primaryFlag not 0, secondaryFlag 0 on the normal path.
 */
final class Bits implements Owner {
  static int flag() {
    return 1;
  }

  static int primaryFlag() {
    return 1;
  }

  static int secondaryFlag() {
    return 0;
  }
}
