package com.intellij.ide.consent;

/** What the consent flow asks of its host: the current session state and the privacy-policy agreement. */
public interface ConsentCallback {
  String getPrivacyPolicyForAgreementText(SessionState state);

  SessionState getSessionState(long key);

  boolean isPrivacyPolicyAgreementAvailable(SessionState state, char keyHigh, long keyLow);

  /** The display name of a card's product state. */
  String getNameFor(com.intellij.ide.remote.SessionState state);
}
