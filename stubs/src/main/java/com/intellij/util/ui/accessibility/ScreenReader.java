// Stand-in for the host IDE's screen-reader switch: off.
package com.intellij.util.ui.accessibility;

public final class ScreenReader {
  public static boolean isActive() {
    return false;
  }
}
