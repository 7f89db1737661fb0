package com.intellij.ide.remote2;

/** A started consent request: its result so far and the value it carries. */
public class RemoteListenerList<T> {
  private final ConsentResult result;
  private final T value;

  public RemoteListenerList(long key, ConsentResult result, T value) {
    this.result = result;
    this.value = value;
  }
}
