// Stand-in for the host IDE's popup title: a caption showing a text and an icon (active or inactive).
package com.intellij.ui;

import javax.swing.Icon;
import javax.swing.JLabel;
import java.awt.BorderLayout;

public class TitlePanel extends CaptionPanel {
  private final JLabel label = new JLabel();

  public TitlePanel(Icon regular, Icon inactive) {
    super();
    setLayout(new BorderLayout());
    label.setIcon(regular);
    label.setDisabledIcon(inactive);
    add(label, BorderLayout.CENTER);
  }

  public void setText(String text) {
    label.setText(text);
  }

  public String getText() {
    return label.getText();
  }
}
