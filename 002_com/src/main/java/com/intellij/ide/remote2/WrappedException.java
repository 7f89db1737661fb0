package com.intellij.ide.remote2;

/** A file entry's write failed: the store and the cause. */
public class WrappedException extends StorageException {
  private final EntryStore store;

  public WrappedException(EntryStore store, Throwable cause) {
    super(cause.getMessage(), cause);
    this.store = store;
  }

  public EntryStore getStore() {
    return store;
  }
}
