package com.intellij.ide.remote;

/**
 * Base of the items a card's action area shows; DefaultActionBase is the plain one.
 */
public class ActionBase
{
}
