package com.intellij.ide.cards;

import javax.swing.JPanel;

/** The action panel of the license dialog, made from its builder. */
public class H extends JPanel {
}
