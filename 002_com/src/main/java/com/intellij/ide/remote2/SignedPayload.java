package com.intellij.ide.remote2;

/** The signed part of a key, checked against the signer's bytes for the session it came with. */
final class SignedPayload {
  private final RemoteSession session;
  private final byte[] bytes;

  SignedPayload(RemoteSession session, byte[] bytes, char keyHigh, long keyLow) {
    this.session = session;
    this.bytes = bytes;
  }
}
