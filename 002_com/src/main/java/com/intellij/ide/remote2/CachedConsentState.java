package com.intellij.ide.remote2;

import com.intellij.ide.consent.ConsentState;

/** A consent state read back from the stored preferences, as {@link ConsentHost} loads it. */
final class CachedConsentState implements ConsentState {
  private final ConsentState state;

  CachedConsentState(long key, ConsentState state) {
    this.state = state;
  }
}
