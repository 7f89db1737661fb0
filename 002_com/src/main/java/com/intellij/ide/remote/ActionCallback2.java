package com.intellij.ide.remote;

import com.intellij.openapi.actionSystem.DataContext;

/** A named action of a banner notice; its handler runs with the action context of the place it is shown in. */
public final class ActionCallback2 {
  public interface Handler {
    void run(DataContext context);
  }

  private final String name;
  private final Handler handler;

  public ActionCallback2(String name, Handler handler) {
    this.name = name;
    this.handler = handler;
  }

  public String getName() {
    return name;
  }

  public Handler getHandler() {
    return handler;
  }
}
