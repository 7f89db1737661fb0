// Stand-in for the host IDE's DialogHandler (statistics events of a dialog): only its type is used.
package com.intellij.ide.statistics.events;

public interface DialogHandler {
}
