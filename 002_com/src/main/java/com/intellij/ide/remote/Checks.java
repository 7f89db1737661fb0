package com.intellij.ide.remote;

/**
 * A key of one observed value in a SurveyItem (compared by identity); ERROR and INFO key the
 * banners' error and info notices.
 */
public final class Checks<T> {
  public static final Checks<Object> ERROR = new Checks<>();
  public static final Checks<Object> INFO = new Checks<>();

  /** An opaque flag of the controllers' branches: 0 on the working path. */
  public static int mode() {
    return 0;
  }

  /** An opaque flag of the controllers' branches: non-zero on the working path. */
  public static int level() {
    return 1;
  }
}
