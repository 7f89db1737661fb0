// Stand-in for the host IDE's popup: what a shown popup window offers its callers.
package com.intellij.openapi.ui.popup;

import com.intellij.openapi.Disposable;

public interface JBPopup extends Disposable {
  void addListener(JBPopupListener listener);

  void removeListener(JBPopupListener listener);

  boolean isVisible();

  boolean isDisposed();

  void cancel();
}
