package com.intellij.ide.remote2;

/**
 * The thin client's licence host ({@code ow}). So far only its opaque flags are called: the normal path
 * runs with guardFlag 0, bypassFlag 0 and controlFlag 0.
 */
public class ClientHost {
  static int guardFlag() {
    return 0;
  }

  static int bypassFlag() {
    return 0;
  }

  static int controlFlag() {
    return 0;
  }
}
