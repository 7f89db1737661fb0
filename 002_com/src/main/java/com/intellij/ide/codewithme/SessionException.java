package com.intellij.ide.codewithme;

/** The session an operation ran in is no longer valid; its owner is reset. */
public class SessionException extends OperationException {
  public SessionException(String message) {
    super(message);
  }
}
