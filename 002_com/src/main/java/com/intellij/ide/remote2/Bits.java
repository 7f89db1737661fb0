package com.intellij.ide.remote2;

/** The opaque flag of remote2.RemoteActionHandler's branches: not 0 on the normal path. */
final class Bits {
  static int flag() {
    return 1;
  }
}
