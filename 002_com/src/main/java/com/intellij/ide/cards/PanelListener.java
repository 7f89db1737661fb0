package com.intellij.ide.cards;

/** A wizard page that passes its step on to its handler. */
interface PanelListener {
  void applyStep(long key);
}
