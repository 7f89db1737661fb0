// Stand-in for the host IDE's extended product information (ApplicationInfoEx).
package com.intellij.openapi.application.ex;

import com.intellij.openapi.application.ApplicationInfo;

import java.time.ZonedDateTime;
import java.util.Calendar;

public abstract class ApplicationInfoEx extends ApplicationInfo {
  public abstract String getSubscriptionFormId();

  public abstract boolean areSubscriptionTipsAvailable();

  public abstract Calendar getMajorReleaseBuildDate();

  public abstract boolean isEAP();

  public abstract ZonedDateTime getBuildTime();
}
