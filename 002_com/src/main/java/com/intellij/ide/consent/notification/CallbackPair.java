package com.intellij.ide.consent.notification;

import java.util.function.Consumer;

/** The two callbacks of LazyValue.subscribeCallbacks: one for a configured model, one for a failure. */
final class CallbackPair {
  private final Consumer configuredModelCallback;
  private final Runnable failureCallback;

  CallbackPair(Consumer configuredModelCallback, Runnable failureCallback) {
    this.configuredModelCallback = configuredModelCallback;
    this.failureCallback = failureCallback;
  }

  @SuppressWarnings("unchecked")
  public void accept(Object model) {
    configuredModelCallback.accept(model);
  }

  public void fail() {
    failureCallback.run();
  }
}
