package com.intellij.d.d;

/** The default logger factory Log installs. */
public class SimpleFactory implements d {
}
