// Stand-in for the host IDE's end-user agreement store: no agreement has been accepted here, so every accepted version is unknown.
package com.intellij.ide.gdpr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EndUserAgreement {
  private static final Map<String, String> contents = new ConcurrentHashMap<>();

  private EndUserAgreement() {
  }

  public static Version getAcceptedVersion(String productCode) {
    return new Version(-1, -1);
  }

  public static void updateContent(String productCode, String content) {
    contents.put(productCode, content);
  }
}
