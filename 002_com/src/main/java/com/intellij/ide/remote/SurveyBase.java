package com.intellij.ide.remote;

import com.intellij.ide.codewithme.client.ConsentPrompt;
import com.intellij.ide.consent.ActionDescriptor;
import com.intellij.ide.consent.ConsentCallback;

/**
 * The base of the survey and subscription-tips controllers: a SurveyItem bound to the owner and the
 * product state it was made for, with the consent callback and prompt it reports to; the kind names
 * its flow. The owner and the state come from the remote, licensing or privacy side, so they are
 * kept as given (its members are reached by reflection).
 */
public abstract class SurveyBase extends RemoteSignalProxy {
  private final Object owner;
  private final Object state;
  private final ConsentCallback callback;
  private final ConsentPrompt prompt;

  protected SurveyBase(Object owner, Object state, ConsentCallback callback, long key, ConsentPrompt prompt,
                       ActionDescriptor kind) {
    super(key, kind);
    this.owner = owner;
    this.state = state;
    this.callback = callback;
    this.prompt = prompt;
  }
}
