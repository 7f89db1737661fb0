package com.intellij.ide.o.o;

/** The flow marker of the license dialog; callers test it for null (null on the real path). */
class x {
  private static String d;

  static String d() {
    return d;
  }
}
