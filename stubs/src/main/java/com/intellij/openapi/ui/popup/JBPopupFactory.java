// Stand-in for the host IDE's popup factory: where a popup for a data context is best shown.
package com.intellij.openapi.ui.popup;

import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.ui.awt.RelativePoint;

import java.awt.Component;
import java.awt.Point;

public abstract class JBPopupFactory {
  public static JBPopupFactory getInstance() {
    return ApplicationManager.getApplication().getService(JBPopupFactory.class);
  }

  /** Below the context's component, or at the origin of its window. */
  public RelativePoint guessBestPopupLocation(DataContext dataContext) {
    Object component = dataContext.getData("contextComponent");
    if (component instanceof Component c) {
      return new RelativePoint(c, new Point(0, c.getHeight()));
    }
    return new RelativePoint(new javax.swing.JPanel(), new Point());
  }
}
