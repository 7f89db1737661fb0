package com.intellij.ide.codewithme;

/** A remote operation of a consent service provider failed. */
public class OperationException extends Exception {
  public OperationException(String message) {
    super(message);
  }
}
