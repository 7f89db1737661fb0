/*
 * Final concrete ActionBase that adds no members of its own.
 */
package com.intellij.ide.remote;

public final class DefaultActionBase extends ActionBase
{
}
