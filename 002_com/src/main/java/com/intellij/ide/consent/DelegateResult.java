package com.intellij.ide.consent;

import java.util.List;

/** The choices the consent body holds for one session state: the ids of the ticked subscription boxes, or null. */
public final class DelegateResult {
  private final SessionState state;
  private final List<?> tips;

  DelegateResult(SessionState state, List<?> tips) {
    this.state = state;
    this.tips = tips;
  }

  public SessionState getState() {
    return state;
  }

  public List<?> getTips() {
    return tips;
  }
}
