package com.intellij.ide.cards;

import com.intellij.CommonBundle;
import com.intellij.ide.consent.ActionDescriptor;
import com.intellij.ide.consent.CodeWithMeBundle;
import com.intellij.ide.remote.Checks;
import com.intellij.ide.remote.SurveyItem;
import com.intellij.ui.InlineBanner;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBUI;
import java.awt.Window;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * The base of the card panels: the item the panel shows (its observed values), the kind of card,
 * the keys of the banner's error and info notices, and the layout hooks the panels fill in.
 */
abstract class BasePanel<T extends SurveyItem> extends JBPanel {
  /** The keys under which the item holds the banner's error and info notices. */
  static final Checks<Object> ERROR_NOTICES = Checks.ERROR;
  static final Checks<Object> INFO_NOTICES = Checks.INFO;
  /** The place banner actions are invoked from. */
  static final String ACTION_PLACE = "CardPanel";

  /** The kinds of card; the banner's size depends on it. */
  enum PanelType { OEM, TOS }

  final T myItem;
  PanelType myType = PanelType.OEM;

  BasePanel(long uid, T item) {
    this.myItem = item;
  }

  /** The same, with the key split into a char and the lower 48 bits, for a card of the given flow. */
  BasePanel(char key, ActionDescriptor flow, SurveyItem item, long uid) {
    this((long) key << 48 | uid, (T) item);
  }

  abstract void buildLayout(char banner, long uid);

  int getHorizontalGap(long uid) {
    return JBUI.scale(20);
  }

  boolean isBorderless() {
    return false;
  }

  JBPanel createBannerContainer(long uid) {
    return new JBPanel();
  }

  void customizeBanner(InlineBanner banner, long uid) {
  }

  /** The most rows of buttons the card lays out (0: no limit). */
  int getMaxRows(long uid) {
    return 0;
  }

  /** The card's texts, from the part's bundle. */
  static String getMessage(long uid, String key, Object... params) {
    return CodeWithMeBundle.message(uid, key, params);
  }

  JPanel createPanel(long uid) {
    JPanel panel = new JPanel();
    panel.setOpaque(false);
    return panel;
  }

  /** Makes the button the default one of the window it is shown in. */
  void makeDefaultButton(JButton button, char key, long uid) {
    button.setDefaultCapable(true);
    SwingUtilities.invokeLater(() -> {
      JRootPane rootPane = button.getRootPane();
      if (rootPane != null) {
        rootPane.setDefaultButton(button);
      }
    });
  }

  void focusButton(JButton button, long uid) {
    SwingUtilities.invokeLater(button::requestFocusInWindow);
  }

  JButton createPlainButton(long uid, String text) {
    return new JButton(text);
  }

  /** A button that runs the link's action; the URL is its tooltip. */
  JButton createLinkButton(String text, long uid, String url, Runnable action) {
    JButton button = new JButton(text);
    button.setToolTipText(url);
    button.addActionListener(e -> action.run());
    return button;
  }

  JButton createIconButton(String text, char key, long uid, Icon icon) {
    return new JButton(text, icon);
  }

  /** A button that closes the window the card is shown in. */
  JButton createCancelButton(long uid) {
    JButton button = new JButton(CommonBundle.getCancelButtonText());
    button.addActionListener(e -> {
      Window window = SwingUtilities.getWindowAncestor(button);
      if (window != null) {
        window.dispose();
      }
    });
    return button;
  }
}
