// Stand-in for the host IDE's settings page contract (Configurable) and its marker and top-component interfaces.
package com.intellij.openapi.options;

import java.awt.Component;
import javax.swing.JComponent;

public interface Configurable {
  String getDisplayName();

  default JComponent createComponent() {
    return null;
  }

  /**
   * The IDE requires isModified and apply to be implemented; here they default to reporting no
   * change and to doing nothing.
   */
  default boolean isModified() {
    return false;
  }

  default void apply() {
  }

  default void reset() {
  }

  default void disposeUIResources() {
  }

  interface TopComponentController {
    void setLeftComponent(JComponent component);

    void showProgress(boolean start);

    void showProject(boolean hasProject);
  }

  interface TopComponentProvider {
    default boolean isAvailable() {
      return true;
    }

    Component getCenterComponent(TopComponentController controller);
  }

  interface VariableProjectAppLevel {
    boolean isProjectLevel();
  }

  interface NoScroll {
  }

  interface NoMargin {
  }

  interface ClassCastChecker {
    <T> boolean tryToCast(Class<T> type);
  }
}
