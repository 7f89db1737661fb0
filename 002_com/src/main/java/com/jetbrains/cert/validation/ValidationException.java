package com.jetbrains.cert.validation;

/** A certificate in the chain is revoked by a CRL. */
public class ValidationException extends Exception {
  private final transient Object source;

  public ValidationException(Object source, String message) {
    super(message);
    this.source = source;
  }
}
