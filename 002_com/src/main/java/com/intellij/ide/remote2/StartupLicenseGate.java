package com.intellij.ide.remote2;

import com.intellij.ide.ApplicationInitializedListener;
import com.intellij.openapi.application.ApplicationNamesInfo;

/**
 * The root of the product's licence registry, which the host makes once the application is initialised: it
 * makes the registry ({@link RemoteComponentProxy}) and starts its check of the saved licence in the background
 * (the start-up licence gate). What else the registry is made with (state, binding, settings, descriptor) the
 * code does not say; none is given.
 */
final class StartupLicenseGate implements Owner, ApplicationInitializedListener {
  private static final long KEY = 0x5a4b3c2d1e0fL;

  private RemoteComponentProxy registry;

  @Override
  public void componentsInitialized() {
    registry = new RemoteComponentProxy(this, ApplicationNamesInfo.getInstance().getLowercaseProductName(), null, null, null, KEY, null, null);
    // A start that tests the saved licence (not the first start).
    registry.scheduleInitialization(false, (char) (KEY >>> 48), KEY << 16 >>> 16);
  }
}
