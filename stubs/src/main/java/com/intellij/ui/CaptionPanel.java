// Stand-in for the host IDE's popup caption: the panel at the top of a popup.
package com.intellij.ui;

import javax.swing.JPanel;

public class CaptionPanel extends JPanel {
}
