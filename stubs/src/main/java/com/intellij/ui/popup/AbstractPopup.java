// Stand-in for the host IDE's popup implementation: a content component shown in a popup window;
// here it keeps the state its callers set and read, and shows nothing on screen.
package com.intellij.ui.popup;

import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.popup.JBPopup;
import com.intellij.openapi.ui.popup.JBPopupListener;
import com.intellij.openapi.ui.popup.LightweightWindowEvent;
import com.intellij.openapi.ui.popup.PopupShowOptionsBuilder;
import com.intellij.ui.CaptionPanel;
import com.intellij.ui.awt.RelativePoint;

import org.jetbrains.annotations.NotNull;

import javax.swing.JComponent;
import javax.swing.JPanel;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.util.concurrent.CopyOnWriteArrayList;

public class AbstractPopup implements JBPopup {
  private final CopyOnWriteArrayList<JBPopupListener> listeners = new CopyOnWriteArrayList<>();
  private final JComponent myContent;
  private final JComponent myComponent = new JPanel();
  private final CaptionPanel myCaption = new CaptionPanel();
  private Project myProject;
  private Runnable myFinalRunnable;
  private Dimension mySize;
  private boolean myVisible;
  private boolean myDisposed;
  private boolean myOk;
  private boolean myRequestFocus = true;
  private boolean myModalContext;

  public AbstractPopup() {
    this(new JPanel());
  }

  public AbstractPopup(JComponent content) {
    myContent = content;
  }

  @Override
  public void addListener(JBPopupListener listener) {
    listeners.add(listener);
  }

  @Override
  public void removeListener(JBPopupListener listener) {
    listeners.remove(listener);
  }

  /**
   * Empty here; the real popup shows this text in its bottom ad area.
   */
  public void setAdText(String s, int alignment) {
  }

  public CaptionPanel getTitle() {
    return myCaption;
  }

  /**
   * Empty here; the real popup sets this as its caption's title.
   */
  public void setCaption(String title) {
  }

  public boolean isModalContext() {
    return myModalContext;
  }

  public void setFinalRunnable(Runnable finalRunnable) {
    myFinalRunnable = finalRunnable;
  }

  public void setRequestFocus(boolean requestFocus) {
    myRequestFocus = requestFocus;
  }

  /**
   * Empty here; the real popup keeps its window at least this size.
   */
  public void setMinimumSize(Dimension size) {
  }

  public void setSpeedSearchAlwaysShown() {
  }

  public void setSpeedSearchEmptyText(String text) {
  }

  @Override
  public boolean isVisible() {
    return myVisible;
  }

  public boolean isPersistent() {
    return false;
  }

  public void showInCenterOf(Component aComponent) {
    show(aComponent);
  }

  public void showUnderneathOf(Component aComponent) {
    show(aComponent);
  }

  public void showUnderneathOf(Component aComponent, boolean useAlignment) {
    show(aComponent);
  }

  public void show(RelativePoint point) {
    show(point.getComponent());
  }

  public void showInBestPositionFor(DataContext dataContext) {
    show(myComponent);
  }

  public void showInBestPositionFor(Editor editor) {
    show(myComponent);
  }

  public void showInScreenCoordinates(Component owner, Point point) {
    show(owner);
  }

  public void showInFocusCenter() {
    show(myComponent);
  }

  public void showImpl(PopupShowOptionsBuilder showOptions) {
    show(showOptions.build().getOwner());
  }

  public void show(@NotNull Component owner) {
    if (myDisposed) return;
    for (JBPopupListener listener : listeners) listener.beforeShown(new LightweightWindowEvent(this));
    myVisible = true;
  }

  public void showCenteredInCurrentWindow(Project project) {
    myProject = project;
    show(getCurrentWindow(project));
  }

  public Project getProject() {
    return myProject;
  }

  public boolean isFocused() {
    return myVisible && myRequestFocus;
  }

  /**
   * Empty here; the real popup moves its window back inside the screen.
   */
  public void moveToFitScreen() {
  }

  public JComponent getContent() {
    return myContent;
  }

  public JComponent getComponent() {
    return myComponent;
  }

  public boolean canShow() {
    return !myVisible && !myDisposed;
  }

  public boolean isNativePopup() {
    return false;
  }

  /** The window of the project's frame; no frame here. */
  public static Window getCurrentWindow(Project project) {
    return null;
  }

  public void setSize(Dimension size) {
    mySize = size == null ? null : new Dimension(size);
  }

  public Dimension getSize() {
    return mySize;
  }

  /**
   * Always the origin here; the real popup works out a position from the context.
   */
  public Point getBestPositionFor(DataContext dataContext) {
    return new Point();
  }

  public void setOk(boolean ok) {
    myOk = ok;
  }

  protected void beforeShow() {
  }

  @Override
  public void cancel() {
    cancel(null);
  }

  public void cancel(InputEvent e) {
    if (!myVisible) return;
    myVisible = false;
    for (JBPopupListener listener : listeners) listener.onClosed(new LightweightWindowEvent(this, myOk));
    if (myFinalRunnable != null) {
      Runnable finalRunnable = myFinalRunnable;
      myFinalRunnable = null;
      finalRunnable.run();
    }
  }

  /**
   * Empty here; the real popup resizes its window to fit its content.
   */
  public void pack(boolean width, boolean height) {
  }

  @Override
  public void dispose() {
    if (myDisposed) return;
    cancel(null);
    myDisposed = true;
  }

  @Override
  public boolean isDisposed() {
    return myDisposed;
  }
}
