package com.intellij.ide.remote;

import java.util.concurrent.CompletionStage;

/** What the buttons of a survey run: start it, answer its steps, and retry or relabel it. */
public interface SurveyCallbacks {
  CompletionStage<Void> start();

  void onDismiss();

  void onSkip();

  void onComplete();

  void onProgress(long key);

  void onShown();

  void onRetry(long key);

  void setLabel(char keyHigh, long keyLow);
}
