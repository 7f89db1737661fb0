// Stand-in for the host IDE's OS enum: the running operating system.
package com.intellij.util.system;

public enum OS {
  Windows, macOS, Linux, FreeBSD, Other;

  public static final OS CURRENT = detect();

  private static OS detect() {
    String name = System.getProperty("os.name", "").toLowerCase();
    if (name.startsWith("windows")) return Windows;
    if (name.startsWith("mac")) return macOS;
    if (name.startsWith("linux")) return Linux;
    if (name.startsWith("freebsd")) return FreeBSD;
    return Other;
  }
}
