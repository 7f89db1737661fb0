// Stand-in for the host IDE's updater of a chooser's items while the popup shows.
package com.intellij.openapi.ui;

import java.util.List;

public interface GenericListComponentUpdater<T> {
  void replaceModel(List<? extends T> data);

  void paintBusy(boolean paintBusy);
}
