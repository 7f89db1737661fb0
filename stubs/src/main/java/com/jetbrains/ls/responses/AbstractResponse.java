// Stand-in for the licence server's com.jetbrains.ls.responses.AbstractResponse (a reply with its code and message).
package com.jetbrains.ls.responses;

public abstract class AbstractResponse {
  private ResponseCode responseCode;
  private String message;

  public String getMessage() {
    return message;
  }
}
