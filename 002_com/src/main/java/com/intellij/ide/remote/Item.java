package com.intellij.ide.remote;

/** A notice shown in a card's banner: its message, whether it can be closed, and its actions. */
public final class Item {
  private final String message;
  private final boolean closable;
  private final ActionCallback2[] actions;

  public Item(String message, boolean closable, ActionCallback2[] actions) {
    this.message = message;
    this.closable = closable;
    this.actions = actions;
  }

  public String getMessage() {
    return message;
  }

  public boolean isClosable() {
    return closable;
  }

  public ActionCallback2[] getActions() {
    return actions;
  }
}
