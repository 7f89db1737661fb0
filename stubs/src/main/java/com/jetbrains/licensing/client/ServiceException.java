// Stand-in for the licence server client's com.jetbrains.licensing.client.ServiceException (a request the server could not serve).
package com.jetbrains.licensing.client;

public class ServiceException extends Exception {
  public ServiceException(String message) {
    super(message);
  }
}
