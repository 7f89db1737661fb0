package com.intellij.ide.remote;

import org.jetbrains.annotations.NotNull;

/** A licence service could not be reached or refused the connection. */
public class ServiceException extends AssetNotFoundException {
  public ServiceException(@NotNull String message, char keyHigh, long keyLow) {
    super(message, null, (long) keyHigh << 48 | keyLow << 16 >>> 16);
  }
}
