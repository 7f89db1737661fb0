// Stand-in for the host IDE's message dialog builder: a Swing option dialog; a headless host can ask no one and answers null.
package com.intellij.openapi.ui;

import com.intellij.openapi.project.Project;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

public abstract class MessageDialogBuilder {
  public static final class Message {
    private final String title;
    private final String message;
    private String[] buttons = new String[0];

    public Message(String title, String message) {
      this.title = title;
      this.message = message;
    }

    public Message buttons(String... buttons) {
      this.buttons = buttons;
      return this;
    }

    /** The text of the button chosen, or null. */
    public String show(Project project, Component parent) {
      if (GraphicsEnvironment.isHeadless()) return null;
      int chosen = JOptionPane.showOptionDialog(parent, message, title, JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,
                                                null, buttons, buttons.length > 0 ? buttons[0] : null);
      return chosen >= 0 && chosen < buttons.length ? buttons[chosen] : null;
    }
  }
}
