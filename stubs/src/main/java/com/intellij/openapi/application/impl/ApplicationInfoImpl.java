// Stand-in for the host IDE's product information read from its descriptor: this product has no subscription form, is no EAP build, and its build date is the day it was loaded.
package com.intellij.openapi.application.impl;

import com.intellij.openapi.application.ex.ApplicationInfoEx;

import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class ApplicationInfoImpl extends ApplicationInfoEx {
  private static final ApplicationInfoImpl SHADOW = new ApplicationInfoImpl();
  private final Calendar buildDate = Calendar.getInstance();

  public static ApplicationInfoEx getShadowInstance() {
    return SHADOW;
  }

  @Override
  public String getSubscriptionFormId() {
    return null;
  }

  @Override
  public boolean areSubscriptionTipsAvailable() {
    return false;
  }

  @Override
  public Calendar getMajorReleaseBuildDate() {
    return (Calendar) buildDate.clone();
  }

  @Override
  public boolean isEAP() {
    return false;
  }

  @Override
  public ZonedDateTime getBuildTime() {
    return ((GregorianCalendar) buildDate).toZonedDateTime();
  }
}
