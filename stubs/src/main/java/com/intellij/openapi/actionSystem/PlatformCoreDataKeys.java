// Stand-in for the host IDE's core data keys used here.
package com.intellij.openapi.actionSystem;

public final class PlatformCoreDataKeys {
  public static final DataKey<java.awt.Component> CONTEXT_COMPONENT = DataKey.create("contextComponent");
  public static final DataKey<Object> SELECTED_ITEM = DataKey.create("selectedItem");
  public static final DataKey<Object[]> SELECTED_ITEMS = DataKey.create("selectedItems");
}
