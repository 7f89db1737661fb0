// Stand-in for the host IDE's com.intellij.openapi.util.NlsContexts (localization context annotations).
package com.intellij.openapi.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class NlsContexts {
  private NlsContexts() {}

  @Retention(RetentionPolicy.CLASS)
  public @interface Label {}
}
