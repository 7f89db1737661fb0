// Stand-in for the host IDE's balloon builder: the options of a balloon, then the balloon.
package com.intellij.openapi.ui.popup;

public interface BalloonBuilder {
  BalloonBuilder setTitle(String title);

  BalloonBuilder setHideOnClickOutside(boolean hide);

  BalloonBuilder setHideOnKeyOutside(boolean hide);

  BalloonBuilder setFadeoutTime(long fadeoutTime);

  Balloon createBalloon();
}
