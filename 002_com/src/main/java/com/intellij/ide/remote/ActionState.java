package com.intellij.ide.remote;

/** The state of a card's action; the newer of two states is kept. */
public class ActionState {
}
