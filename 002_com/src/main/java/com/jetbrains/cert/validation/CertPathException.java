package com.jetbrains.cert.validation;

/** No valid certificate path to the holder's trust anchor. */
public class CertPathException extends Exception {
  private final transient Object source;

  public CertPathException(Object source, String message) {
    super(message);
    this.source = source;
  }
}
