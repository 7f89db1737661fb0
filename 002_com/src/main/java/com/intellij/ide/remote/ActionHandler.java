package com.intellij.ide.remote;

/** A consent-dialog item that runs an IDE action (its members are reached by reflection). */
public interface ActionHandler {
}
