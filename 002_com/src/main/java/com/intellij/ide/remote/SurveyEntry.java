package com.intellij.ide.remote;

/** A survey button with a plain label that runs its updater. */
public final class SurveyEntry extends DeferredActionTask {
  private final Runnable updater;

  public SurveyEntry(Runnable updater, String label) {
    super(label);
    this.updater = updater;
  }
}
