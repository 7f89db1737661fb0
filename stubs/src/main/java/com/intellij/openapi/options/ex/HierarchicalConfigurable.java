// Stand-in for the host IDE's settings page placed under a parent page, that can take children.
package com.intellij.openapi.options.ex;

import com.intellij.openapi.options.Configurable;
import com.intellij.openapi.options.SearchableConfigurable;

public interface HierarchicalConfigurable extends SearchableConfigurable {
  String getParentId();

  HierarchicalConfigurable addChild(Configurable configurable);
}
