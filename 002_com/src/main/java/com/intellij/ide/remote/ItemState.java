package com.intellij.ide.remote;

/** The state an item of the trial flow reports; its status is read by reflection and compared with an ItemStatus. */
public interface ItemState {
}
