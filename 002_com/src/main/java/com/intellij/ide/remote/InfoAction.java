package com.intellij.ide.remote;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** The about panel's version line: it shows the text it was made with and does nothing when clicked. */
class InfoAction extends AbstractAction {
  private final RemoteAboutActions owner;

  InfoAction(RemoteAboutActions owner, String name) {
    super(name);
    this.owner = owner;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
  }
}
