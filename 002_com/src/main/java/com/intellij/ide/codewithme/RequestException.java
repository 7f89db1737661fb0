package com.intellij.ide.codewithme;

/** A request sent through a ticket client failed. */
public class RequestException extends OperationException {
  public RequestException(String message) {
    super(message);
  }
}
