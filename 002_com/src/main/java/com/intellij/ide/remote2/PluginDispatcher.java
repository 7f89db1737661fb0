package com.intellij.ide.remote2;

import com.intellij.ide.consent.ErrorReportService;
import com.intellij.ide.remote.Dispatcher;

/** The dispatcher of a plug-in loader: its errors go to the loader's error report service. */
class PluginDispatcher implements Dispatcher {
  private final PluginLoader loader;
  private final ErrorReportService errors;

  PluginDispatcher(PluginLoader loader, ErrorReportService errors) {
    this.loader = loader;
    this.errors = errors;
  }
}
