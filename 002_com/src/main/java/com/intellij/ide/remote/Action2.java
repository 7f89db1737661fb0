package com.intellij.ide.remote;

import javax.swing.Icon;

/** A link a consent card shows: its title and icon, and the ids of the consent items it opens. */
public final class Action2 {
  private final String title;
  private final Icon icon;
  private final String ids;

  public Action2(String title, Icon icon, String ids, long key) {
    this.title = title;
    this.icon = icon;
    this.ids = ids;
  }

  public String getTitle() {
    return title;
  }

  public Icon getIcon() {
    return icon;
  }

  public String getIds() {
    return ids;
  }
}
