package com.intellij.ide.remote;

/** The access options a consent card's settings report; its help label explains them (its members are reached by reflection). */
public interface AccessOptions {
}
