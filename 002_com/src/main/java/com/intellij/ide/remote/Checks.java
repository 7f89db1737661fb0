package com.intellij.ide.remote;

/**
 * A key of one observed value in a SurveyItem (compared by identity); ERROR and INFO key the
 * banners' error and info notices.
 */
public final class Checks<T> {
  public static final Checks<Object> ERROR = new Checks<>();
  public static final Checks<Object> INFO = new Checks<>();
}
