package com.intellij.ide.consent;

import com.intellij.openapi.application.Application;

/** Run once the application is ready (a licence host opens its session from here). */
@FunctionalInterface
public interface AppReadyCallback {
  void onReady(Application application);
}
