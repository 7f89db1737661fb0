package com.intellij.ide.remote;

import com.intellij.ide.codewithme.client.ConsentPrompt;
import com.intellij.ide.consent.ActionDescriptor;
import com.intellij.ide.consent.ConsentCallback;

import org.jetbrains.annotations.NotNull;

/** The base of the product-bound survey and consent controllers: a card bound to a state that also keeps the prompt it reports to. */
public abstract class SurveyBase extends ReflectiveAction {
  @NotNull
  protected final ConsentPrompt prompt;

  protected SurveyBase(@NotNull ClientFactory owner,
                       @NotNull SessionState state,
                       @NotNull ConsentCallback context,
                       long key,
                       @NotNull ConsentPrompt prompt,
                       @NotNull ActionDescriptor descriptor) {
    super(owner, state, (char) (key >>> 48), key << 16 >>> 16, context, descriptor);
    this.prompt = prompt;
  }
}
