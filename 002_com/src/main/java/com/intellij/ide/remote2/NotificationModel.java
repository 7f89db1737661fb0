package com.intellij.ide.remote2;

/** A notification to show (consent.notification.LazyValue); its members are reached by reflection. */
public interface NotificationModel {
}
