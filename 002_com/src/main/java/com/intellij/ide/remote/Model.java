package com.intellij.ide.remote;

import com.intellij.ide.consent.ActionDescriptor;

/** The observed values of an actions card: its title, the item it is about, and the actions it offers. */
public class Model extends RemoteSignalProxy {
  public static final Checks<String> TITLE = new Checks<>();
  public static final Checks<ActionBase> ITEM = new Checks<>();
  public static final Checks<java.util.List<ActionItem>> ACTIONS = new Checks<>();

  public Model(long handle, ActionDescriptor session) {
    super(handle, session);
  }
}
