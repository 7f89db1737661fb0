package com.intellij.ide.consent.notification;

/** One option of a notification configuration: its name and its text. */
public final class NamedValue {
  private final String name;
  private final String value;

  public NamedValue(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }
}
