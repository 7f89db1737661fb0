package com.intellij.ide.consent;

import com.intellij.ide.client.session.PluginDescriptorSource;
import com.intellij.ide.remote.Dispatcher;

/** A licence host's client context: reports a session's errors for the plug-in descriptors of its source. */
public class ErrorReportService implements Dispatcher {
  private final PluginDescriptorSource source;

  public ErrorReportService(long key, PluginDescriptorSource source) {
    this.source = source;
  }
}
