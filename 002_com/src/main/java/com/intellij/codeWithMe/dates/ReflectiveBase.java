package com.intellij.codeWithMe.dates;

import java.util.Date;

/** The base of a product licence entry: its build date, its kind tests and its description. */
public abstract class ReflectiveBase {
  protected ReflectiveBase() {}

  public abstract Date buildDate(char keyPart, long sandbox);

  public abstract boolean isLogin(long sandbox);

  public abstract boolean isVisible(long sandbox);

  public abstract boolean isLocked(long sandbox);

  public abstract boolean isHidden(long sandbox);

  public abstract boolean email(char keyPart, long sandbox);

  public abstract String description(char keyPart, long sandbox);
}
