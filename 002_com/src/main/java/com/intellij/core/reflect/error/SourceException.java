package com.intellij.core.reflect.error;

/** Unchecked failure of a reflective call, caught by the certificate code's primality steps. */
public class SourceException extends RuntimeException {
  public SourceException(String message) {
    super(message);
  }
}
