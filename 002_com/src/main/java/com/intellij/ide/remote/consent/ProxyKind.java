package com.intellij.ide.remote.consent;

import com.intellij.ide.consent.ActionDescriptor;

/** The flow of a consent-dialog item that acts for the user (such as running an IDE action); the instances are reached by reflection. */
public interface ProxyKind extends ActionDescriptor {
}
