package com.intellij.ide.remote;

import java.util.concurrent.CompletionStage;
import java.util.function.Supplier;

/** A survey button with a description that starts an action and waits for it to finish. */
public final class SurveyTask extends DeferredActionTask {
  private final Supplier<CompletionStage<Void>> action;
  private final String description;

  public SurveyTask(Supplier<CompletionStage<Void>> action, String title, String description) {
    super(title);
    this.action = action;
    this.description = description;
  }
}
