package com.intellij.ide.remote;

/**
 * The opaque flags of RemoteAboutActions' branches: the normal path runs with primaryFlag non-zero
 * and secondaryFlag 0.
 */
final class ClientState {
  static int primaryFlag() {
    return 1;
  }

  static int secondaryFlag() {
    return 0;
  }
}
