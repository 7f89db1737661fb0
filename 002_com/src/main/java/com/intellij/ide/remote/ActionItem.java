package com.intellij.ide.remote;

/** An action offered on an actions card, shown as a button with its label. */
public abstract class ActionItem {
  private final String label;

  protected ActionItem(String label) {
    this.label = label;
  }

  public String getLabel(char key, long id) {
    return label;
  }
}
