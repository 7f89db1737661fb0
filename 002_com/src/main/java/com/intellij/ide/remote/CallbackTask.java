package com.intellij.ide.remote;

/** A survey button that runs a callback. */
public final class CallbackTask extends DeferredActionTask {
  private final Runnable callback;

  public CallbackTask(Runnable callback, String title) {
    super(title);
    this.callback = callback;
  }
}
