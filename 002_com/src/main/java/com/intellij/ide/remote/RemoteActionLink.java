package com.intellij.ide.remote;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** The about panel's link: it opens the owner's URL in the browser. */
class RemoteActionLink extends AbstractAction {
  private final RemoteAboutActions owner;

  RemoteActionLink(RemoteAboutActions owner, String name) {
    super(name);
    this.owner = owner;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    owner.browseUrl('\0', 0L);
  }
}
