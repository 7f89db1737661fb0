// Stand-in for the host IDE's action presentation: text, visibility, icon and client properties, with change events.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.util.Key;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.concurrent.ConcurrentHashMap;
import javax.swing.Icon;

public final class Presentation {
  private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
  private final ConcurrentHashMap<Key<?>, Object> clientProperties = new ConcurrentHashMap<>();
  private String text;
  private boolean visible = true;
  private boolean enabled = true;
  private Icon icon;

  public String getText() {
    return text;
  }

  /**
   * Stores the text exactly as given, unlike the IntelliJ Platform's Presentation, which reads an
   * underscore or ampersand in the text as a mnemonic marker and strips it from the shown text.
   */
  public void setText(String text) {
    String old = this.text;
    this.text = text;
    changes.firePropertyChange("text", old, text);
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    boolean old = this.visible;
    this.visible = visible;
    changes.firePropertyChange("visible", old, visible);
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    boolean old = this.enabled;
    this.enabled = enabled;
    changes.firePropertyChange("enabled", old, enabled);
  }

  public boolean isEnabledAndVisible() {
    return enabled && visible;
  }

  public Icon getIcon() {
    return icon;
  }

  public void setIcon(Icon icon) {
    Icon old = this.icon;
    this.icon = icon;
    changes.firePropertyChange("icon", old, icon);
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    changes.addPropertyChangeListener(listener);
  }

  @SuppressWarnings("unchecked")
  public <T> T getClientProperty(Key<T> key) {
    return (T) clientProperties.get(key);
  }

  public <T> void putClientProperty(Key<T> key, T value) {
    Object old = value == null ? clientProperties.remove(key) : clientProperties.put(key, value);
    changes.firePropertyChange(key.toString(), old, value);
  }
}
