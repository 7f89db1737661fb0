package com.intellij.ide.remote;

/** One of a consent callback's providers for a state; it gives the state's DateOperations. */
public class ConsentProvider {
  private final SessionState state;

  public ConsentProvider(long key, SessionState state) {
    this.state = state;
  }

  /** A provider for a state added with its bundles, as a registry makes it (whether it is the registry's own, whether it was checked). */
  public ConsentProvider(SessionState state, Bundles bundles, boolean own, boolean checked, long key) {
    this.state = state;
  }
}
