// Stand-in for the host IDE's editor colour manager: one global scheme, and the change topic.
package com.intellij.openapi.editor.colors;

import com.intellij.util.messages.Topic;

public class EditorColorsManager {
  public static final Topic<EditorColorsListener> TOPIC = new Topic<>(EditorColorsListener.class);

  private static final EditorColorsManager instance = new EditorColorsManager();

  private final EditorColorsScheme scheme = new EditorColorsScheme();

  public static EditorColorsManager getInstance() {
    return instance;
  }

  public EditorColorsScheme getGlobalScheme() {
    return scheme;
  }
}
