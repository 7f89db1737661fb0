package com.intellij.ide.remote;

/** A button of a survey card: its title, and what it runs when it is pressed. */
public abstract class DeferredActionTask {
  private final String title;

  protected DeferredActionTask(String title) {
    this.title = title;
  }
}
