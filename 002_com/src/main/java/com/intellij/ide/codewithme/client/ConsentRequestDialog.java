package com.intellij.ide.codewithme.client;

import com.intellij.openapi.ui.DialogWrapper;

/** The dialog that asks a consent prompt's question, as its dialog spec describes it, for an application. */
final class ConsentRequestDialog extends DialogWrapper {
  private final long key;
  private final ConsentPrompt prompt;
  private final DialogSpec spec;
  private final String appName;

  ConsentRequestDialog(long key, ConsentPrompt prompt, DialogSpec spec, String appName) {
    this.key = key;
    this.prompt = prompt;
    this.spec = spec;
    this.appName = appName;
    init();
  }
}
