// Stand-in for the host IDE's popup show options: the owner, anchors on owner and popup, and a screen point.
package com.intellij.openapi.ui.popup;

import java.awt.Component;

public class PopupShowOptionsBuilder {
  /** A point of a rectangle: a corner, the middle of a side, or the centre. */
  public enum Anchor { TOP_LEFT, TOP, TOP_RIGHT, LEFT, CENTER, RIGHT, BOTTOM_LEFT, BOTTOM, BOTTOM_RIGHT }

  private Component owner;
  private Anchor ownerAnchor;
  private Anchor popupAnchor = Anchor.TOP_LEFT;
  private int screenX;
  private int screenY;

  public PopupShowOptions build() {
    return new PopupShowOptions(owner, ownerAnchor, popupAnchor, screenX, screenY);
  }

  public static final class PopupShowOptions {
    private final Component owner;
    private final Anchor ownerAnchor;
    private final Anchor popupAnchor;
    private final int screenX;
    private final int screenY;

    PopupShowOptions(Component owner, Anchor ownerAnchor, Anchor popupAnchor, int screenX, int screenY) {
      this.owner = owner;
      this.ownerAnchor = ownerAnchor;
      this.popupAnchor = popupAnchor;
      this.screenX = screenX;
      this.screenY = screenY;
    }

    public Component getOwner() { return owner; }

    public Anchor getOwnerAnchor() { return ownerAnchor; }

    public Anchor getPopupAnchor() { return popupAnchor; }

    public int getScreenX() { return screenX; }

    public int getScreenY() { return screenY; }
  }
}
