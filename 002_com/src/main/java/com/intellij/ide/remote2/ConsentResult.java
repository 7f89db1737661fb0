package com.intellij.ide.remote2;

/** The answer to a consent request; {@link #empty()} is the answer when none came (failure or time-out). */
public class ConsentResult {
  private static final ConsentResult EMPTY = new ConsentResult();

  public static ConsentResult empty() {
    return EMPTY;
  }
}
