package com.intellij.ide.remote;

import com.intellij.ide.codewithme.client.session.SessionModel;

import java.util.concurrent.CompletionStage;

/** The subscription-tips consent a settings card shows: the ticked tips by id, and loading or submitting them. */
public interface ClientSession extends SessionModel {
  CompletionStage<Void> loadSubscriptionTips();

  void setFlag(String key, long pid, boolean value);

  boolean getBooleanProperty(long pid, String key);

  boolean isTipsShown(long pid);
}
