package com.intellij.ide.remote;

/**
 * The sealed root of the card callbacks that CharLongListener reopens.
 */
public sealed interface ActionCallback3 permits CharLongListener {
}
