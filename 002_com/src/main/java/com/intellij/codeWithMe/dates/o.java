/*
 * Checked exception with two constructors, plus a static int flag with a getter and a setter. The
 * static initializer runs while the flag is still 0, so d() returns 85 and the flag becomes 9.
 */
package com.intellij.codeWithMe.dates;

import com.intellij.d.Q.d.d;

public class o extends Exception {
  static {
    if (d() != 0) {
      d(9);
    }
  }
  private static int d;
  
  public o() {
    super();
  }

  public o(Throwable throwable) {
    super(throwable);
  }

  public static void d(int i) {
    d = i;
  }

  public static int o() {
    return d;
  }

  /**
   * Returns 85 when the stored flag is 0 and 0 otherwise; the catch hands the exception back
   * unchanged through a.
   */
  public static int d() {
    int code = o();
    try {
      return code == 0 ? 85 : 0;
    } catch (d e) {
      throw a(e);
    }
  }

  private static d a(d e) {
    return e;
  }

}
