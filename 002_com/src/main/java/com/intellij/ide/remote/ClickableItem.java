package com.intellij.ide.remote;

/** A card action that runs its handler when its button is clicked. */
public class ClickableItem extends ActionItem {
  private final Runnable handler;

  public ClickableItem(String label, Runnable handler) {
    super(label);
    this.handler = handler;
  }

  public void handle(long id) {
    handler.run();
  }
}
