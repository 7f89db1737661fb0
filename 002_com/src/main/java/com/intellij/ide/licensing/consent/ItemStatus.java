package com.intellij.ide.licensing.consent;

/** The status of a trial item's state; its constants are reached by reflection. */
public interface ItemStatus {
}
