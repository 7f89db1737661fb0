package com.intellij.ide.remote;

/** What the product-selection card's buttons run: refresh, reset or update the selection, and open the product's links. */
public interface SessionActionHandler {
  void refresh(long key);

  void reset(long key);

  void update(long key);

  void openLink(long key);

  void browseLink(char keyHigh, long keyLow);
}
