package com.intellij.ide.codewithme;

/** The service an operation needs is not available now. */
public class UnavailableException extends OperationException {
  public UnavailableException(String message) {
    super(message);
  }
}
