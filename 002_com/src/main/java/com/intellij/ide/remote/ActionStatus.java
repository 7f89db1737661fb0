package com.intellij.ide.remote;

/**
 * The status of a card's action (its constants are static fields), and the holder of the two
 * opaque flags the cards test: primaryFlag is non-zero and secondaryFlag zero on the working path.
 */
public class ActionStatus {
  public static int primaryFlag() {
    return 1;
  }

  public static int secondaryFlag() {
    return 0;
  }
}
