package com.intellij.ide.remote;

import java.util.concurrent.CompletionStage;

/** What the trial flow's buttons run: show the trial card or the configuration, start the trial survey, open the licence page. */
public interface SurveyActions {
  CompletionStage<Void> showTrialCard();

  CompletionStage<Void> showConfiguration();

  CompletionStage<Void> startTrialSurvey();

  void openLicensePage(char keyHigh, long keyLow);
}
