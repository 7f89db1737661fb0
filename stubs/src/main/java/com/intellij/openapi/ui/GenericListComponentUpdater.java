// Stand-in for the host IDE's updater of a chooser's items while the popup shows.
package com.intellij.openapi.ui;

public interface GenericListComponentUpdater<T> {
}
