package com.intellij.ide.remote;

/** The key of one property of a license dialog item. */
public final class y {
  private final String name;

  public y(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
