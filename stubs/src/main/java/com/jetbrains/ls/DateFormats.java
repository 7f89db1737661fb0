// Stand-in for the licence server's com.jetbrains.ls.DateFormats (the date format of its replies).
package com.jetbrains.ls;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public final class DateFormats {
  private DateFormats() {}

  public static DateFormat dateFormat() {
    return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
  }
}
