package com.intellij.ide.remote;

/** One subscription tip a user may tick: its id and its text. */
public final class OptionItem {
  private final String id;
  private final String text;

  public OptionItem(String id, String text) {
    this.id = id;
    this.text = text;
  }

  public String getId() {
    return id;
  }

  public String getText() {
    return text;
  }
}
