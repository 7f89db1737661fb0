package com.intellij.ide.o.t;

/** The owner of the license-source chooser; also holds its flow markers: C() is set and o() is clear on the real path. */
public class ow {
  private static int C = 1;
  private static int o;

  public static int C() {
    return C;
  }

  public static int o() {
    return o;
  }
}
