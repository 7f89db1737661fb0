// Stand-in for the host IDE's popup factory: chooser popups, balloons, and where a popup for a data context is best shown.
package com.intellij.openapi.ui.popup;

import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.ui.awt.RelativePoint;

import javax.swing.JComponent;
import javax.swing.JList;
import java.awt.Component;
import java.awt.Point;
import java.util.List;
import java.util.Vector;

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

  /** A chooser popup offering [list]. */
  public <T> IPopupChooserBuilder<T> createPopupChooserBuilder(List<? extends T> list) {
    return new PopupChooserBuilder<>(new JList<T>(new Vector<T>(list)));
  }

  /** A balloon showing [content]; the host shows no balloon of its own here. */
  public BalloonBuilder createBalloonBuilder(JComponent content) {
    throw new UnsupportedOperationException("No local balloons on this host");
  }
}
