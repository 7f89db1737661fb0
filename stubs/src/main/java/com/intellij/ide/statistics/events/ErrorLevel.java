// Stand-in for the host's level of a reported error; its values are reached by reflection.
package com.intellij.ide.statistics.events;

public enum ErrorLevel {
}
