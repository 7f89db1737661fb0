package com.intellij.ide.remote2;

/** A visitor of a {@link SecureBox}: it asks for the date the sealed licence holds for a name. */
final class DateRequest {
  private final String name;

  DateRequest(String name, long key) {
    this.name = name;
  }
}
