package com.intellij.ide.remote;

/** One of a consent callback's providers for a state; it gives the state's DateOperations. */
public class ConsentProvider {
  private final SessionState state;

  public ConsentProvider(long key, SessionState state) {
    this.state = state;
  }
}
