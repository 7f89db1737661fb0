package com.intellij.ide.remote2;

/** An entry store could not be written. */
public class StorageException extends Exception {
  public StorageException(String message, Throwable cause) {
    super(message, cause);
  }
}
