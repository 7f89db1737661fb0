// Stand-in for the host IDE's product information (ApplicationInfo).
package com.intellij.openapi.application;

import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.util.BuildNumber;

public abstract class ApplicationInfo {
  public static ApplicationInfo getInstance() {
    return ApplicationInfoImpl.getShadowInstance();
  }

  /** The product's name; this stand-in has no product descriptor, so it names no product. */
  public String getVersionName() {
    return "IDE";
  }

  public String getFullApplicationName() {
    return getVersionName();
  }

  /** The build; this stand-in has no product descriptor, so it has no product code. */
  public BuildNumber getBuild() {
    return new BuildNumber("", "0.0");
  }
}
