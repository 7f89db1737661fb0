package com.intellij.ide.remote;

import com.intellij.support.status.StatusModel;

/** What connecting gave: the provider or node connected to, and the status it reports (null when it reports none). */
final class ConnectionPair {
  private final RemoteElement element;
  private final StatusModel status;

  ConnectionPair(RemoteElement element, StatusModel status) {
    this.element = element;
    this.status = status;
  }
}
