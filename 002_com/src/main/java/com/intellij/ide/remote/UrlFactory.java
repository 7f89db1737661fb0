package com.intellij.ide.remote;

/** Makes the URLs the about actions open (its members are reached by reflection). */
public interface UrlFactory {
}
