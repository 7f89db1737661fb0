// Stand-in for the host IDE's iconable objects.
package com.intellij.openapi.util;

import javax.swing.Icon;

public interface Iconable {
  Icon getIcon(int flags);
}
