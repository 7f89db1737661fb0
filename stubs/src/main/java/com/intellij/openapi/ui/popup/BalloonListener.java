// Stand-in for the host IDE's balloon listener topic: told when a balloon shows.
package com.intellij.openapi.ui.popup;

import com.intellij.util.messages.Topic;

public interface BalloonListener {
  Topic<BalloonListener> TOPIC = new Topic<>(BalloonListener.class);

  void balloonShown(Balloon balloon);
}
