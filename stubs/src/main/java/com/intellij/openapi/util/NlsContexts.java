// Stand-in for the host IDE's localisation-context annotations (NlsContexts).
package com.intellij.openapi.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class NlsContexts {
  @Retention(RetentionPolicy.CLASS)
  public @interface DetailedDescription {
  }

  @Retention(RetentionPolicy.CLASS)
  public @interface Label {}

  @Retention(RetentionPolicy.CLASS)
  public @interface DialogTitle {}

  @Retention(RetentionPolicy.CLASS)
  public @interface NotificationTitle {}

  @Retention(RetentionPolicy.CLASS)
  public @interface NotificationContent {}

  @Retention(RetentionPolicy.CLASS)
  public @interface ConfigurableName {}
}
