package com.intellij.ide.remote2;

import com.intellij.ide.consent.AppReadyCallback;
import com.intellij.openapi.application.ApplicationManager;
import java.util.concurrent.Future;

/** Tells the callback that the application is ready, unless the update it waits for was cancelled. */
class ReadyNotifier implements Runnable {
  private final Future future;
  private final AppReadyCallback callback;

  ReadyNotifier(Future future, AppReadyCallback callback) {
    this.future = future;
    this.callback = callback;
  }

  @Override
  public void run() {
    if (!future.isCancelled()) {
      callback.onReady(ApplicationManager.getApplication());
    }
  }
}
