// Stand-in for the host IDE's product information read from its descriptor: this product has no subscription form.
package com.intellij.openapi.application.impl;

import com.intellij.openapi.application.ex.ApplicationInfoEx;

public class ApplicationInfoImpl extends ApplicationInfoEx {
  private static final ApplicationInfoImpl SHADOW = new ApplicationInfoImpl();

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
}
