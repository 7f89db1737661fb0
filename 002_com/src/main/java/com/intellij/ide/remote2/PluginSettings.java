/*
 * Carries a session's connection settings as a ClientConnection: the session state, a name and an
 * integer transport, fixed at construction.
 */
package com.intellij.ide.remote2;

import com.intellij.ide.remote.ClientConnection;
import com.intellij.ide.remote.SessionState;

/** A session's connection settings: its state, name and transport. */
public class PluginSettings implements ClientConnection {
  private final SessionState session;
  private final String name;
  private final int transport;

  public PluginSettings(SessionState session, String name, long key, int transport) {
    this.session = session;
    this.name = name;
    this.transport = transport;
  }

  /**
   * Delegates to the main constructor with a null name and transport 0, so only the session state
   * is set.
   */
  public PluginSettings(char c, SessionState session, long key) {
    this(session, null, key, 0);
  }
}
