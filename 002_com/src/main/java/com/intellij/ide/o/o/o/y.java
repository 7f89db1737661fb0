package com.intellij.ide.o.o.o;

/** The flow markers of the step controller: d() is set and o() is clear on the real path. */
public class y {
  private static int d = 1;
  private static int o;

  public static int d() {
    return d;
  }

  public static int o() {
    return o;
  }
}
