package com.jetbrains.codewithme.keys;

/** Key material that could not be read. */
public class DecodeException extends RuntimeException {
  public DecodeException(String message, long key, Throwable cause) {
    super(message, cause);
  }
}
