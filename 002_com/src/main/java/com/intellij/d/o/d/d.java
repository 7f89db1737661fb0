package com.intellij.d.o.d;

/** The owner of the hand-off o; holds its flow marker. */
public class d {
  private static String d;

  public static String d() {
    return d;
  }

  public static void d(String marker) {
    d = marker;
  }
}
