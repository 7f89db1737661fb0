package com.intellij.ide.remote;

/** A card item with a count (shown in the card's text). */
public class ValueItem extends ActionBase {
  private final int count;

  public ValueItem(int count) {
    this.count = count;
  }

  public int getCount(char key, long id) {
    return count;
  }
}
