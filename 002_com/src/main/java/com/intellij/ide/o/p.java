package com.intellij.ide.o;

/** The owner of a license step controller; also holds a flow marker that callers test for null. */
public class p {
  private static int[] d;

  public static int[] d() {
    return d;
  }
}
