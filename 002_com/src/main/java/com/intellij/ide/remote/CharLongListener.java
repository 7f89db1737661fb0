/*
 * Callback that receives one char together with one long value.
 */
package com.intellij.ide.remote;

public non-sealed interface CharLongListener extends ActionCallback3 {

  void onCharLong(char ch, long value);
  
}
