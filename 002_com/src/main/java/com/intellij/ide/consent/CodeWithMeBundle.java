package com.intellij.ide.consent;

import com.intellij.DynamicBundle;

/** The part's message bundle: texts from messages/CodeWithMeBundle.properties, formatted with the parameters. */
public final class CodeWithMeBundle {
  private static final DynamicBundle BUNDLE = new DynamicBundle("messages.CodeWithMeBundle");

  private CodeWithMeBundle() {
  }

  public static String message(long key, String messageKey, Object... params) {
    return BUNDLE.getMessage(messageKey, params);
  }
}
