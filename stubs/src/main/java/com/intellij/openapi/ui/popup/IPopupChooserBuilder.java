// Stand-in for the host IDE's chooser-popup builder: a popup offering a list, tree or table to choose from.
package com.intellij.openapi.ui.popup;

import com.intellij.util.Consumer;
import com.intellij.util.Function;

import javax.swing.ListCellRenderer;
import java.awt.Font;
import java.util.Set;

public interface IPopupChooserBuilder<T> {
  IPopupChooserBuilder<T> setTitle(String title);

  IPopupChooserBuilder<T> setItemChosenCallback(Consumer<? super T> callback);

  IPopupChooserBuilder<T> setItemsChosenCallback(Consumer<? super Set<T>> callback);

  IPopupChooserBuilder<T> setItemSelectedCallback(Consumer<? super T> callback);

  IPopupChooserBuilder<T> setSelectionMode(int selection);

  IPopupChooserBuilder<T> setSelectedValue(T preselection, boolean shouldScroll);

  IPopupChooserBuilder<T> setRenderer(ListCellRenderer<? super T> renderer);

  IPopupChooserBuilder<T> setFont(Font font);

  IPopupChooserBuilder<T> setNamerForFiltering(Function<? super T, String> namer);

  IPopupChooserBuilder<T> setRequestFocus(boolean requestFocus);

  IPopupChooserBuilder<T> setResizable(boolean forceResizable);

  IPopupChooserBuilder<T> setMovable(boolean forceMovable);

  IPopupChooserBuilder<T> setCancelOnClickOutside(boolean cancelOnClickOutside);

  IPopupChooserBuilder<T> setAdText(String ad);

  IPopupChooserBuilder<T> setVisibleRowCount(int visibleRowCount);

  IPopupChooserBuilder<T> addListener(JBPopupListener listener);

  JBPopup createPopup();
}
