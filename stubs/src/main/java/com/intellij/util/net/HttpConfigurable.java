// Stand-in for the host IDE's HTTP proxy settings: there is no settings dialog here, so nothing is edited.
package com.intellij.util.net;

import javax.swing.JComponent;

public class HttpConfigurable {
  public static boolean editConfigurable(JComponent parent) {
    return false;
  }
}
