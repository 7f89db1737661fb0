/*
 * A label that acts as a clickable icon link. It shows a hand cursor and runs the given action on
 * each mouse click.
 */
package com.intellij.ide.consent;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.Icon;
import javax.swing.JLabel;

/** A clickable icon link: runs its action on each click. */
public class ActionLink2 extends JLabel {
  private ActionLink2(String text, Icon icon, Runnable action) {
    super(text, icon, LEADING);
    setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        action.run();
      }
    });
  }

  /**
   * Instances are made only here, since the constructor is private.
   */
  public static ActionLink2 create(String text, long key, Icon icon, Runnable action) {
    return new ActionLink2(text, icon, action);
  }
}
