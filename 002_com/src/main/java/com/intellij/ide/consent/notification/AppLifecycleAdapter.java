package com.intellij.ide.consent.notification;

import com.intellij.ide.AppLifecycleListener;

/** Runs its task once the application has started (LazyValue.runWhenAppStarted). */
final class AppLifecycleAdapter implements AppLifecycleListener {
  private final Runnable runnable;

  AppLifecycleAdapter(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void appStarted() {
    runnable.run();
  }
}
