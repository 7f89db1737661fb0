// Stand-in for the host IDE's start-up phases: the host stand-in is up before plug-in code runs.
package com.intellij.diagnostic;

public enum LoadingState {
  APP_READY;

  public boolean isOccurred() {
    return true;
  }
}
