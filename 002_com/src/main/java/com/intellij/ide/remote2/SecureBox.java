package com.intellij.ide.remote2;

/** A sealed value (a key's text) that answers the visitors it is given: Probe, Formatter, TextItem, Tracer, StatusQuery, Credentials, DateRequest, SignedPayload. */
public final class SecureBox {
  private final Object value;

  public SecureBox(long key, Object value) {
    this.value = value;
  }
}
