package com.intellij.ide.cards;

import com.intellij.ide.remote.ClientSession;

import java.awt.BorderLayout;
import javax.swing.JPanel;

/** The page of a remote settings card shown while the session's subscription tips are being set. */
class SettingsPanel extends JPanel {
  private final RemoteSettingsPanel owner;
  private final ClientSession session;

  SettingsPanel(RemoteSettingsPanel owner, long key, ClientSession session) {
    super(new BorderLayout());
    this.owner = owner;
    this.session = session;
    setOpaque(false);
  }
}
