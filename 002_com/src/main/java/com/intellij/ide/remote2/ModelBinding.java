package com.intellij.ide.remote2;

/** The binding a plug-in loader installs for the session models when it is made. */
public class ModelBinding {
}
