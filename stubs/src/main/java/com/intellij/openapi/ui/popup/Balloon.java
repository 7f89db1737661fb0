// Stand-in for the host IDE's balloon: a hint bubble shown at a point, next to a component or over a pane.
package com.intellij.openapi.ui.popup;

import com.intellij.openapi.Disposable;
import com.intellij.ui.awt.RelativePoint;
import com.intellij.util.ui.PositionTracker;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import java.awt.Dimension;
import java.awt.Rectangle;

public interface Balloon extends Disposable {
  enum Position { below, above, atLeft, atRight }

  void show(RelativePoint target, Position preferredPosition);

  void show(JLayeredPane pane);

  void showInCenterOf(JComponent component);

  void show(PositionTracker<Balloon> tracker, Position preferredPosition);

  Dimension getPreferredSize();

  void setBounds(Rectangle bounds);

  void addListener(JBPopupListener listener);

  void hide();

  void hide(boolean ok);

  void setAnimationEnabled(boolean enabled);

  boolean wasFadedIn();

  boolean wasFadedOut();

  boolean isDisposed();

  void setTitle(String title);

  void revalidate();

  void revalidate(PositionTracker<Balloon> tracker);
}
