// Stand-in for the host's data-view detail: the detail shown beside an entry.
package com.intellij.data.view;

public interface Detail {
}
